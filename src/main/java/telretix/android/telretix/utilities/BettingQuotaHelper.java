/*
 * Fetches and saves the user's betting quotas and chances through the app's web service, showing a
 * progress dialog while each request runs and reporting results through callbacks. getStock and
 * getChanceFromServer both turn their responses into maps keyed BettingItemsId and TotalItemBets.
 * They append these to one shared stock list, which no method here clears, then hand the whole
 * list to the caller's GetStockListener. savePurchasedBettingItems posts a purchase record and
 * tells its listener on success. Each method checks connectivity first and, when offline, shows a
 * toast instead of sending.
 */
package telretix.android.telretix.utilities;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import telretix.android.telretix.callbacks.GetQuotaPurchaseAPIListener;
import telretix.android.telretix.callbacks.GetStockListener;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.models.BettingAvailableQuota;
import telretix.android.telretix.network.ServerRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BettingQuotaHelper {
    private Context context;
    private SharedPreference preference;
    private GetStockListener getStockListener;

    /**
     * Shared by both fetch methods for the life of this helper, so a later fetch passes on earlier
     * entries plus its own; e.g. after getStock adds two items, getChanceFromServer passes a list
     * of three.
     */
    ArrayList<HashMap<String, Integer>> stock = new ArrayList<>();

    /**
     * preference supplies the user id for every request and stores the chance subscription flag;
     * context is used for connectivity checks, dialogs, toasts and requests.
     */
    public BettingQuotaHelper(SharedPreference preference, Context context) {
        this.preference = preference;
        this.context = context;
        this.getStockListener = getStockListener;
    }

    /**
     * The listener argument, not the field, is the one called back once the quota list is parsed.
     */
    public void getStock(GetStockListener getStockListener){
        if (Utility.getInstance().isNetworkConnected(context)) {

            // The dialog shown here is hidden in every callback of the listener below, including
            // onError.
            Utility.getInstance().showProgressDialog(context);
            ServerResponseListener listener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    // The one-argument callback only hides the dialog; the response is handled in
                    // the two-argument variant.
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject object, int flag) {
                    Utility.getInstance().hideProgressDialog();
                    Log.e("GetQuotaResponse", object.toString());

                    try {
                        // getBoolean throws if IsSuccess is absent; the catch below then only
                        // logs, so the caller's listener is not called.
                        if (object.getBoolean("IsSuccess")) {
                            JSONArray array = object.getJSONArray("BettingAvailableQuotaList");
                            JsonParser parser = new JsonParser();
                            Gson gson = new Gson();
                            for (int i=0; i<array.length(); i++) {
                                HashMap<String, Integer> obj = new HashMap<>();
                                // Each array element is parsed by Gson into a
                                // BettingAvailableQuota and reduced to two ints; e.g. an element
                                // with item id 1 and available quota 5 becomes {BettingItemsId=1,
                                // TotalItemBets=5}.
                                BettingAvailableQuota quota = gson.fromJson(parser.parse(array.getJSONObject(i).toString()), BettingAvailableQuota.class);
                                obj.put("BettingItemsId", quota.getBettingItemID());
                                obj.put("TotalItemBets", quota.getAvailableQuota());
                                stock.add(obj);
                            }
                            // Called once after the whole array is added, tagged Betting; the
                            // chance fetch uses the tag Chance instead.
                            getStockListener.onQuotaReceived("Betting", stock);
                        } else {
                            // On a failed result the server's Message is shown and the listener is
                            // not called.
                            Utility.getInstance().showCustomToast(context, object.getString("Message"));
                        }
                    } catch (Exception e) {
                        Log.e("JsonException:", e.toString());
                    }
                }

                @Override
                public void onError(String msg) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, msg.toString());
                }
            };
            // The user id from preferences is appended as the last path segment.
            String url = "https://www.quizbet.example/Webservice/GameService.svc/GetUserBettingAvailableQuota/"+preference.getUserID();
            ServerRequest request = new ServerRequest(context, url,
                    1, listener);
            request.executeToServer();

        } else {
            // When offline no dialog is shown and no callback is made.
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }


    public void getChanceFromServer(GetStockListener getStockListener){
        if (Utility.getInstance().isNetworkConnected(context)) {

            Utility.getInstance().showProgressDialog(context);
            ServerResponseListener listener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject object, int flag) {
                    Utility.getInstance().hideProgressDialog();
                    Log.e("GetQuotaResponse", object.toString());

                    try {
                        if (object.getBoolean("IsSuccess")) {
                            // The subscription flag is saved before the entry is built, so it
                            // persists even if reading ChancesLeft then throws.
                            preference.setChanceSubStatus(object.getBoolean("IsSubscribe"));
                            HashMap<String, Integer> obj = new HashMap<>();
                            // Chances become one entry with a fixed item id of 3; e.g. ChancesLeft
                            // 4 gives {BettingItemsId=3, TotalItemBets=4}.
                            obj.put("BettingItemsId", 3);
                            obj.put("TotalItemBets", object.getInt("ChancesLeft"));
                            stock.add(obj);

                            getStockListener.onQuotaReceived("Chance", stock);
                        } else {
                            Utility.getInstance().showCustomToast(context, object.getString("Message"));
                        }
                    } catch (Exception e) {
                        Log.e("JsonException:", e.toString());
                    }
                }

                @Override
                public void onError(String msg) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, msg.toString());
                }
            };
            String url = "https://www.quizbet.example/Webservice/GameService.svc/GetUserChances/"+preference.getUserID();
            ServerRequest request = new ServerRequest(context, url,
                    8, listener);
            request.executeToServer();

        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Records a completed purchase on the server: purchaseQuota and bettingID describe what was
     * bought, and paymentJson is sent as a plain string field.
     */
    public void savePurchasedBettingItems(int purchaseQuota, int bettingID, String paymentJson,
                                          final GetQuotaPurchaseAPIListener listener) {

        if (Utility.getInstance().isNetworkConnected(context)) {
            Utility.getInstance().showProgressDialog(context);
            // The request body carries UserID, BettingItemsId, PaymentResponseJsonString and
            // TotalBettingItemPurchase.
            JSONObject object = new JSONObject();
            try {
                object.put("UserID", preference.getUserID());
                object.put("BettingItemsId", bettingID);
                object.put("PaymentResponseJsonString", paymentJson);
                object.put("TotalBettingItemPurchase", purchaseQuota);
            } catch (JSONException e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }
            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject object, int flag) {
                    Utility.getInstance().hideProgressDialog();
                    Log.e("SaveQuotaResponse", object.toString());

                    try {
                        if (object.getBoolean("IsSuccess")) {
                            // The listener is called before the toast and only ever receives true;
                            // failure results reach the user only as a toast.
                            listener.onQuotaPurchaseSuccess(true);
                            Utility.getInstance().showCustomToast(context, "Quota Purchase Success");
                        } else {
                            Utility.getInstance().showCustomToast(context, object.getString("Message"));
                        }
                    } catch (Exception e) {
                        Log.e("JsonException:", e.toString());
                    }
                }

                @Override
                public void onError(String msg) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, msg.toString());
                }
            };
            // This constructor takes the JSON body as a string, unlike the fetch requests, which
            // pass only the URL.
            ServerRequest request = new ServerRequest(context, "https://www.quizbet.example/Webservice/GameService.svc/SaveUserBettingItemPaymentHistory",
                    object.toString(), 1, serverResponseListener);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }
}
