package telretix.account;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Stands where Facebook's service would be, which can't be had here. The sign-in itself runs in the
 * SDK's FacebookActivity against facebook.com; this hands the SDK's own result for the request the
 * app started with back to the app ({@link #signedIn}), and answers the Graph "me" requests the SDK
 * sends on the SDK's executor ({@link #answerMe}) instead of facebook.com.
 */
final class FacebookHandOver implements AutoCloseable {
    private final Executor sdkExecutor = FacebookSdk.getExecutor();
    private final List<GraphRequest> meRequests = new ArrayList<>();

    FacebookHandOver() {
        FacebookSdk.setExecutor(this::execute);
    }

    @Override
    public void close() {
        FacebookSdk.setExecutor(sdkExecutor);
    }

    /** The result FacebookActivity gives back when the user signs in: a token for the login request in its intent. */
    static Intent signedIn(Intent toFacebookActivity, String facebookUserId) throws Exception {
        Bundle extras = toFacebookActivity.getBundleExtra("com.facebook.LoginFragment:Request");
        Parcelable request = extras.getParcelable("request");
        Method permissions = request.getClass().getDeclaredMethod("getPermissions");
        permissions.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<String> granted = new ArrayList<>((java.util.Set<String>) permissions.invoke(request));
        AccessToken token = new AccessToken("token-" + facebookUserId, FacebookSdk.getApplicationId(), facebookUserId,
                granted, Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600_000L), new Date(), new Date(System.currentTimeMillis() + 3600_000L));
        Method create = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        create.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) create.invoke(null, request, token));
    }

    /** Facebook's answer to every Graph "me" request sent so far. Returns how many were answered. */
    int answerMe(JSONObject me) {
        List<GraphRequest> pending = new ArrayList<>(meRequests);
        meRequests.clear();
        for (GraphRequest r : pending) r.getCallback().onCompleted(new GraphResponse(r, null, me.toString(), me));
        return pending.size();
    }

    private void execute(Runnable job) {
        GraphRequestBatch batch = graphBatchOf(job);
        if (batch != null && batch.size() == 1 && "me".equals(batch.get(0).getGraphPath())) {
            meRequests.add(batch.get(0));
        } else {
            sdkExecutor.execute(job);
        }
    }

    /** The requests of a GraphRequestAsyncTask whose run is this job (AsyncTask hands its future to the executor). */
    private static GraphRequestBatch graphBatchOf(Runnable job) {
        try {
            for (Field f : job.getClass().getDeclaredFields()) {
                if (!AsyncTask.class.isAssignableFrom(f.getType())) continue;
                f.setAccessible(true);
                Object task = f.get(job);
                if (!(task instanceof GraphRequestAsyncTask)) continue;
                Method requests = GraphRequestAsyncTask.class.getDeclaredMethod("getRequests");
                requests.setAccessible(true);
                return (GraphRequestBatch) requests.invoke(task);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
