/*
 * Shows a splash screen with a whistle sound, then after a four-second delay either sends a user
 * with no stored email address to LoginActivity or, for a returning user, compares the device's
 * store subscriptions with the flags saved in SharedPreference before logging in again silently.
 * Any subscription mismatch is reported to the server through SyncPurchaseDetail, and the login
 * request starts either directly or from those updates' success callbacks. A successful login
 * response saves the user data, shows a GameCoachDialog for another four seconds and then opens
 * DashboardActivity; a rejected one returns to LoginActivity.
 */
package telretix.android.telretix.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ralsara.telretix.R;

import telretix.android.telretix.application.GameApplication;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.GlobalMethods;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;

import java.util.List;

import org.chat21.android.core.ChatManager;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements ServerResponseListener, PurchasesUpdatedListener {
    /**
     * Set by sendDataToServer before anything else, and every caller checks it first, so at most
     * one login request is sent per activity instance even when the direct call and the
     * subscription-update callbacks all reach it.
     */
    private boolean dashboardRedirectionInitiated=false;
    private MediaPlayer mediaPlayer;
    /**
     * Delay in milliseconds (4 * 1000 = 4000), used both for the splash wait and for how long the
     * coach dialog stays up before the dashboard opens.
     */
    private final int SPLASH_TIME = 4 * 1000;
    private SharedPreference preference;
    private GameApplication application;
    private BillingClient billingClient;
    /**
     * Only ever set to true while scanning the purchase list and never reset, so they reflect the
     * purchases seen by this activity instance.
     */
    boolean hasAdSubscription = false;
    boolean hasChanceSubscription = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preference = new SharedPreference(this);
        setContentView(R.layout.activity_splash);
        // The cast requires the app's application object to be a GameApplication.
        application = (GameApplication) getApplicationContext();
        application.setCurrentActivity(this);
        // A "messageFor" extra is copied into preferences; onNewIntent does the same for an intent
        // delivered to an already running instance.
        if (getIntent().getExtras() != null) {
            String nKey = getIntent().getStringExtra("messageFor");
            preference.setFromNotification(nKey);
        }
        // moveToNextScreen runs after SPLASH_TIME whether or not the sound has finished, and it
        // stops the sound itself.
        setHandler();
        startPlayer(R.raw.whistle_referee_sound);
        Logger.getInstance().LogV("KeyHash", Utility.getInstance().printKeyHash(this) + "");
        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so the getIntent calls below read the new extras
        // rather than the launch intent.
        setIntent(intent);
        if (getIntent().getExtras() != null) {
            String nKey = getIntent().getStringExtra("messageFor");
            preference.setFromNotification(nKey);
            Log.e("onNewIntent", "called");
        }
    }


    /**
     * The Handler is created on the main thread here, so the posted moveToNextScreen runs on the
     * UI thread.
     */
    private void setHandler() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * Move to next screen i.e. Home screen/Login Screen
                 */
                moveToNextScreen();
            }
        }, SPLASH_TIME);
    }


    /**
     * Connects a BillingClient and, once setup finishes, compares the active subscriptions with
     * the stored ad and second-chance flags. Any difference is sent to the server, and the login
     * then starts either right away or from an update's success callback.
     */
    private void checkAndValidateAdSubscription() {
        try {
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    List<Purchase> list = billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList();
                    // A null purchase list is handled the same way as an empty one.
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Two SKUs count as the ad-removal subscription and one as the
                            // second-chance subscription; the comparison ignores case and any
                            // other SKU is ignored.
                            if (list.get(i).getSku().equalsIgnoreCase("telretix_ad_remove_yearly") || list.get(i).getSku().equalsIgnoreCase("telretix_ad_remove_monthly")) {
                                hasAdSubscription = true;
                            } else if (list.get(i).getSku().equalsIgnoreCase("second_chance_unlimited_6_months")) {
                                hasChanceSubscription = true;
                            }
                        }

                        // A flag is synced only when store and preference disagree: for example,
                        // no ad SKU found while getAdStatus() is true sends false, and matching
                        // values send nothing.
                        if(!hasAdSubscription && preference.getAdStatus()){
                            updateAppSubcription(false);
                        }else if(hasAdSubscription && !preference.getAdStatus()){
                            updateAppSubcription(true);
                        }

                        if (!hasChanceSubscription && preference.getChanceSubStatus()) {
                            updateChanceSubStatusToServer(false);
                        } else if (hasChanceSubscription && !preference.getChanceSubStatus()) {
                            updateChanceSubStatusToServer(true);
                        }
                        // This call normally runs before any update response arrives, so the login
                        // starts here and the updates' callbacks later find the flag already set.
                        if(!dashboardRedirectionInitiated) {
                            sendDataToServer();
                        }
                    }else{
                        // With no subscriptions found, every stored flag that is true is turned
                        // off. In that case the login is not called directly here and starts only
                        // from an update's onSuccess.
                        if(preference.getAdStatus() || preference.getChanceSubStatus()){

                            if (preference.getChanceSubStatus()) {
                                updateChanceSubStatusToServer(false);
                            }

                            if (preference.getAdStatus()) {
                                updateAppSubcription(false);
                            }
                        }else{
                            if(!dashboardRedirectionInitiated) {
                                sendDataToServer();
                            }
                        }
                    }
                }

                public void onBillingServiceDisconnected() {
                }
            });
        }catch (Exception ex){
            // Only exceptions thrown while building or connecting the client are caught here; the
            // listener callback runs later, outside this try block.
            Log.e("Billing Result",ex.toString());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }

    /**
     * Sends the ad-removal status, with the stored ad product ID, to the server. On success it
     * continues to the login if that has not started yet; an error is ignored.
     */
    private void updateAppSubcription(boolean flag) {
        ServerResponseListener serverResponseListener = new ServerResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if(!dashboardRedirectionInitiated) {
                    sendDataToServer();
                }
            }

            @Override
            public void onSuccess(JSONObject response, int requestType) {
                if(!dashboardRedirectionInitiated) {
                    sendDataToServer();
                }
            }

            @Override
            public void onError(String message) {

            }
        };
        new SyncPurchaseDetail(preference, SplashActivity.this).updateUserAdvertisementStatus(flag, preference.getAdProductID(), serverResponseListener);
    }
    /**
     * Follows the same pattern for the second-chance subscription, except that an error message is
     * shown as a toast.
     */
    private void updateChanceSubStatusToServer(boolean flag) {
        ServerResponseListener serverResponseListener = new ServerResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if(!dashboardRedirectionInitiated) {
                    sendDataToServer();
                }
            }

            @Override
            public void onSuccess(JSONObject response, int requestType) {
                if(!dashboardRedirectionInitiated) {
                    sendDataToServer();
                }
            }

            @Override
            public void onError(String message) {
                Utility.getInstance().showCustomToast(SplashActivity.this, message);
            }
        };
        new SyncPurchaseDetail(preference, SplashActivity.this).updateChanceSubscriptionStatus(flag, serverResponseListener);
    }

    /**
     * Move to next screen and if user already logged in the apps on his previous visit
     * than directly redirect to Home screen
     * <p/>
     * else redirect to LoginActivity
     */
    private void moveToNextScreen() {
        stopPlayer();
        // A stored email and a non-null ChatManager instance are treated as a previous login; only
        // then are subscriptions checked, which in turn leads to the silent login.
        if (!TextUtils.isEmpty(preference.getEmailAddress()) && ChatManager.getInstance() != null) { //In case user logged in already
            checkAndValidateAdSubscription();
        } else {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // finish() keeps the splash off the back stack once the login screen opens.
            finish();
        }

    }


    /**
     * Send data to server for authenticating user
     */

    private void sendDataToServer() {
        // Set before the connectivity check, so an offline attempt also blocks any later call from
        // the subscription callbacks.
        dashboardRedirectionInitiated=true;
        if (Utility.getInstance().isNetworkConnected(this)) {
            // Users registered via Facebook are identified by email address, others by user name;
            // the password is added below, and both values are trimmed.
            String md5Message = preference.isRegisteredViaFacebook() ? preference.getEmailAddress().toString().trim() : preference.getUserName().toString().trim();

            String requestJson = GlobalMethods.getLoginJsonFb(md5Message, "",preference.getPass().toString().trim(), preference.isRegisteredViaFacebook());

            String url = "https://www.quizhost.example/Webservice/GameService.svc/Login";
            // Request type 1 routes the response to parseLoginData through onSuccess.
            new ServerRequest(SplashActivity.this, url, requestJson, 1, this).executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameApplication.getInstance().trackScreenView("dg_splash", this);
    }

    private void startPlayer(int soundResID) {
        mediaPlayer = MediaPlayer.create(this, soundResID);
        mediaPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // billingClient is created only for returning users, hence the null check.
        if(billingClient!=null){
            billingClient.endConnection();
        }
        stopPlayer();
    }

    /**
     * The field is nulled after release, so the second call (first from moveToNextScreen, then
     * from onStop) does nothing.
     */
    private void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(JSONObject response, int requestType) {
        Utility.getInstance().hideProgressDialog();
        // A null or empty response shows a generic error toast; only request type 1 is parsed.
        if (response != null && response.length() > 0) {
            if (requestType == 1) {
                parseLoginData(response.toString());
            }

        } else {
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    @Override
    public void onSuccess(JSONObject response) {

    }

    /**
     * Parse login response from server
     * update shared preferences
     * redirect to dashboard
     *
     * @param response
     */
    private void parseLoginData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optBoolean returns false when IsSuccess is missing, so such a reply follows the
            // rejected-login branch.
            boolean isSuccessFull = jsonObject.optBoolean("IsSuccess");
            String Message = jsonObject.optString("Message");
            if (isSuccessFull) {
                if (Message != null && Message.length() > 0) {
                    Utility.getInstance().showCustomToast(this, Message + "");
                }
                saveDataInPreference(jsonObject);


            } else {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                // A rejected login clears the remember flag before returning to LoginActivity.
                preference.setIsRemember(false);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.getInstance().showCustomToast(this, "Oops...something went wrong!");
        }
    }

    /**
     * Save data in preferences
     *
     * @param jsonObject
     */
    private void saveDataInPreference(JSONObject jsonObject) {
        try {
            JSONObject userJson = jsonObject.optJSONObject("UserInfo");
            // When UserInfo is missing or empty, nothing is saved and the screen does not move on.
            if (userJson != null && userJson.length() > 0) {
                GlobalMethods.setLoginPreference(SplashActivity.this, userJson, jsonObject);

                final GameCoachDialog gameCoachDialog = new GameCoachDialog(SplashActivity.this);
                gameCoachDialog.show();
                // After SPLASH_TIME the dashboard opens only if the dialog is still showing; if it
                // was dismissed earlier, the runnable does nothing. The dashboard starts in a
                // cleared task with "showAd" set to true.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gameCoachDialog != null && gameCoachDialog.isShowing()) {
                            gameCoachDialog.dismiss();
                            Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("showAd",true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            finish();

                        }
                    }
                }, SPLASH_TIME);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
