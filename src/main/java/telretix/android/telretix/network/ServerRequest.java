/*
 * Sends one HTTP request through Volley and passes the outcome to a ServerResponseListener. The
 * constructor picks the method: the URL-only form means GET, and the forms with a JSON string mean
 * POST. executeToServer must be called to send anything. It builds the request, sets the retry
 * policy and adds the request to one static queue that is created on first use. A request ID of -1
 * selects the one-argument onSuccess, and any other ID selects the two-argument one. Failures show
 * a toast and go to onError.
 */
package telretix.android.telretix.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.utilities.Const;
import telretix.android.telretix.utilities.Logger;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import org.json.JSONObject;

/**
 * ******************************************************
 * Description: Call method of volley
 * *****************************************************
 */
public class ServerRequest {

    /**
     * Created once from the application context and then kept, so every instance adds its requests
     * to the same queue.
     */
    private static RequestQueue sharedRequestQueue;

    private String Url;
    private String Json;
    private ServerResponseListener serverResponseListener;
    private int RequestId;
    /**
     * This POST default is overwritten by every constructor.
     */
    private int requestMethod = Request.Method.POST;
    private Context context;

    public ServerRequest(Context context, String url, int requestId, ServerResponseListener serverResponseListener){
        this.Url = url;
        this.serverResponseListener = serverResponseListener;
        this.context = context;
        this.RequestId = requestId;
        this.requestMethod = Request.Method.GET;
    }

    /**
     * Passing -1 as requestId here behaves like the constructor below, because the handlers test
     * only for -1.
     */
    public ServerRequest(Context context, String url, String json, int requestId, ServerResponseListener serverResponseListener) {
        this.Url = url;
        this.Json = json;
        this.serverResponseListener = serverResponseListener;
        this.context = context;
        this.RequestId = requestId;
        this.requestMethod = Request.Method.POST;
    }

    public ServerRequest(Context context, String url, String json, ServerResponseListener serverResponseListener) {
        this.Url = url;
        this.Json = json;
        this.serverResponseListener = serverResponseListener;
        this.context = context;
        this.RequestId = -1;
        this.requestMethod = Request.Method.POST;
    }

    public void executeToServer() {
        switch (requestMethod){

            case Request.Method.GET:
                setGETVolley();
                break;

            case Request.Method.POST:
                setPOSTVolley();
                break;

        }
    }

    private void setPOSTVolley() {
        Logger.getInstance().LogV("Url", "** " + Url);
        Logger.getInstance().LogV("Json", "** " + Json);

        // The JSON string is passed as the request body along with the method and URL, and the
        // listener receives a JSONObject.
        VolleyServerRequest jsonObjectRequest = new VolleyServerRequest(requestMethod, Url, Json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.getInstance().LogV("Response", "**" + response);

                if (serverResponseListener != null) {
                    if (RequestId == -1) {
                        serverResponseListener.onSuccess(response);
                    } else {
                        serverResponseListener.onSuccess(response, RequestId);
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                reportError(error.toString());
            }
        });
        // Const.MY_SOCKET_TIMEOUT is the initial timeout in milliseconds. Volley's default retry
        // count and backoff multiplier apply, so each retry waits longer than the last.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Const.MY_SOCKET_TIMEOUT, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Requests share one application-wide queue.
        RequestQueue requestQueue = getSharedRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The toast appears even when no listener is set. The listener then gets the error text from
     * VolleyError.toString() or from the caught exception.
     */
    private void reportError(String error) {
        Utility.getInstance().showCustomToast(context,"Oops...something went wrong!");
        if (serverResponseListener != null) {
            serverResponseListener.onError(error);
        }
    }

    /**
     * The method is synchronized so that two threads calling it for the first time cannot each
     * create a queue. The application context keeps the queue from holding on to an activity.
     */
    private static synchronized RequestQueue getSharedRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    private void setGETVolley() {
        Logger.getInstance().LogV("Url", "" + Url);
        // This StringRequest constructor issues a GET and delivers the raw body, so the JSON
        // parsing happens below rather than in Volley.
        StringRequest jsonObjectRequest = new StringRequest(Url,  new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonRootObject;
                    // The URL is rebuilt from the stored user ID on each response and compared
                    // ignoring case. Only the trophy-history and question-with-option paths for
                    // the current user match, e.g. a stored ID of 12 matches only those paths
                    // ending in /12.
                    if(Url.equalsIgnoreCase("https://www.quiz-host.example/Webservice/GameService.svc/TrophyWinningHistory/"+new SharedPreference(context).getUserID()) || Url.equalsIgnoreCase("https://www.quiz-host.example/Webservice/GameService.svc/GetQuestionWithOption/"+new SharedPreference(context).getUserID())){
                        // these endpoints do not return an object, so the raw body is wrapped under "root"
                        jsonRootObject = new JSONObject();
                        jsonRootObject.put("root", response);
                    }else{
                        // Any other body must be a JSON object. An array or plain text throws here
                        // and is reported through reportError.
                        jsonRootObject = new JSONObject(response);
                    }
                    Logger.getInstance().LogV("Response", "**" + jsonRootObject);

                    if (serverResponseListener != null) {
                        if (RequestId == -1) {
                            serverResponseListener.onSuccess(jsonRootObject);
                        } else {
                            serverResponseListener.onSuccess(jsonRootObject, RequestId);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    reportError(e.toString());
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                reportError(error.toString());
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Const.MY_SOCKET_TIMEOUT, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = getSharedRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }
}
