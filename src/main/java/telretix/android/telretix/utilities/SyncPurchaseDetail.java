/*
 * Reports ad, chance and brand purchases and subscription changes to backend web service
 * endpoints, one method per endpoint. Each method follows the same path: if the network is down it
 * shows a toast and stops; otherwise it shows the shared progress dialog, builds a JSON body
 * holding the user id from SharedPreference, and passes it to ServerRequest with a
 * ServerResponseListener that hides the dialog and reads the IsSuccess flag. The ad methods copy
 * the confirmed ad status into preferences, and the chance and brand methods report to listeners
 * the caller supplies. Every method except saveNilBrandSubscriptionDetailsToServer passes a
 * numeric argument 1 to ServerRequest and reads results in the two-argument onSuccess.
 */
package telretix.android.telretix.utilities;

import android.content.Context;
import android.util.Log;

import telretix.android.telretix.callbacks.ChancePurchaseApiListener;
import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncPurchaseDetail {

    /**
     * Supplies the user id for every request and stores the ad status flag after the server
     * confirms an update.
     */
    private SharedPreference preference;
    private Context context;

    public SyncPurchaseDetail(SharedPreference preference, Context context) {
        this.preference = preference;
        this.context = context;
    }

    /**
     * Records an ad purchase by posting the raw payment response text and the product id; only
     * IsSuccess true saves ad status true, calls the caller's listener and shows a confirmation
     * toast.
     */
    public void sendAdPurchaseDetailsToServer(String details, String productID, GetPurchaseAPIListner listner) {
        if (Utility.getInstance().isNetworkConnected(context)) {
            Utility.getInstance().showProgressDialog(context);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserID", preference.getUserID());
                jsonObject.put("PaymentResponseJsonString", details);
                jsonObject.put("AdvertisementSubscriptionProductID", productID);
            } catch (JSONException e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }

            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // The one-argument variant only hides the dialog; results for this request are
                    // read in the two-argument variant below.
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject jsonObject, int code) {
                    Utility.getInstance().hideProgressDialog();
                    // Only code 1 is parsed; any other code, or IsSuccess false, hides the dialog
                    // and does nothing else, and the caller's listener is not called.
                    if (code == 1) {
                        Log.e("sendpurchaseJSON_resp", jsonObject.toString());
                        try {
                            if (jsonObject.getBoolean("IsSuccess")) {
                                preference.setAdStatus(true);
                                listner.onPurchaseSuccess(true);
                                Utility.getInstance().showCustomToast(context,"Advertisement Purchase Success");
                            }
                        } catch (Exception ex) {
                            Log.e("JsonException:", ex.toString());
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    // Request errors appear as a toast only; the caller's listener gets no failure
                    // callback.
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, s.toString());
                }
            };
            ServerRequest serverRequest = new ServerRequest(context, "https://api.service.example/Webservice/GameService.svc/SaveUserAdvertisementPaymentHistory",
                    jsonObject.toString(), 1, serverResponseListener);
            // The method returns after this call, and results arrive only through the listener
            // built above.
            serverRequest.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Sets the user's ad status on the server and, on IsSuccess, copies the same value into
     * preferences; the caller gets no callback, and the overload below is the one that reports the
     * response.
     */
    public void updateUserAdvertisementStatus(boolean status, String productID) {
        if (Utility.getInstance().isNetworkConnected(context)) {
            Utility.getInstance().showProgressDialog(context);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserID", preference.getUserID());
                jsonObject.put("AdvertisementStatus", status);
                jsonObject.put("AdvertisementSubscriptionProductID", productID);
            } catch (JSONException e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }

            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject jsonObject, int code) {
                    Utility.getInstance().hideProgressDialog();
                    if (code == 1) {
                        Log.e("updateAdStatus:Response", jsonObject.toString());
                        try {
                            if (jsonObject.getBoolean("IsSuccess")) {
                                // status is the method parameter captured by the anonymous class,
                                // so preferences change to the value that was sent, and only after
                                // the server confirms it.
                                preference.setAdStatus(status);
                            }
                        } catch (Exception ex) {
                            Log.e("JsonException:", ex.toString());
                        }
                    }
                }

                @Override
                public void onError(String s) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, s.toString());
                }
            };
            ServerRequest serverRequest = new ServerRequest(context, "https://api.service.example/Webservice/GameService.svc/UpdateUserAdvertisementStatus",
                    jsonObject.toString(), 1, serverResponseListener);
            serverRequest.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Same request and preference update as the overload above, but the response is also forwarded
     * to the caller's onSuccess.
     */
    public void updateUserAdvertisementStatus(boolean status, String productID, ServerResponseListener listner) {
        if (Utility.getInstance().isNetworkConnected(context)) {
            Utility.getInstance().showProgressDialog(context);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserID", preference.getUserID());
                jsonObject.put("AdvertisementStatus", status);
                jsonObject.put("AdvertisementSubscriptionProductID", productID);
            } catch (JSONException e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }

            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject jsonObject, int code) {
                    Utility.getInstance().hideProgressDialog();
                    if (code == 1) {
                        Log.e("updateAdStatus:Response", jsonObject.toString());
                        try {
                            if (jsonObject.getBoolean("IsSuccess")) {
                                preference.setAdStatus(status);
                            }
                        } catch (Exception ex) {
                            Log.e("JsonException:", ex.toString());
                        }
                    }
                    // Outside the code check, so the caller receives the response JSON for every
                    // code and whether IsSuccess is true, false or missing; request errors still
                    // only show a toast and never reach the caller's onError.
                    listner.onSuccess(jsonObject);
                }

                @Override
                public void onError(String s) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, s.toString());
                }
            };
            ServerRequest serverRequest = new ServerRequest(context, "https://api.service.example/Webservice/GameService.svc/UpdateUserAdvertisementStatus",
                    jsonObject.toString(), 1, serverResponseListener);
            serverRequest.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Turns the user's chance subscription on or off for the Android app type; preferences are not
     * touched, and the outcome goes only to the caller's listener.
     */
    public void updateChanceSubscriptionStatus(boolean isSubscribe, ServerResponseListener listner) {
        if (Utility.getInstance().isNetworkConnected(context)) {
            Utility.getInstance().showProgressDialog(context);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserID", preference.getUserID());
                jsonObject.put("AppType", "Android");
                jsonObject.put("IsSubscribe", isSubscribe);
            } catch (JSONException e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }

            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject jsonObject, int code) {
                    Utility.getInstance().hideProgressDialog();
                    if (code == 1) {
                        Log.e("updateChance:Response", jsonObject.toString());
                        try {
                            // IsSuccess true passes the response to the caller's onSuccess, and
                            // false passes the server's Message text to its onError.
                            if (jsonObject.getBoolean("IsSuccess")){
                                listner.onSuccess(jsonObject);
                            } else {
                                listner.onError(jsonObject.getString("Message"));
                            }
                        } catch (Exception ex) {
                            Log.e("JsonException:", ex.toString());
                        }
                    }
                    listner.onSuccess(jsonObject);
                }

                @Override
                public void onError(String s) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, s.toString());
                }
            };
            ServerRequest serverRequest = new ServerRequest(context, "https://api.service.example/Webservice/GameService.svc/UpdateUserChanceStatus",
                    jsonObject.toString(), 1, serverResponseListener);
            serverRequest.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Records a chance purchase with the raw payment response; EndSubscriptionValidity is always
     * sent empty and IsSubscribe always true, and quotaSubscriptionType is not sent but returned
     * unchanged in the success callback so the caller can tell which purchase completed.
     */
    public void savePurchasedChanceToServer(String chanceId, String details, ChancePurchaseApiListener chancePurchaseApiListener, int quotaSubscriptionType) {
        if (Utility.getInstance().isNetworkConnected(context)) {
            Utility.getInstance().showProgressDialog(context);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserID", preference.getUserID());
                jsonObject.put("ChanceId", chanceId);
                jsonObject.put("PaymentResponseJsonString", details);
                jsonObject.put("EndSubscriptionValidity", "");
                jsonObject.put("IsSubscribe", true);
                jsonObject.put("AppType", "Android");
            } catch (JSONException e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }

            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    Utility.getInstance().hideProgressDialog();
                }

                @Override
                public void onSuccess(JSONObject jsonObject, int code) {
                    // Unlike the other two-argument handlers, this one does not check the code, so
                    // every response is parsed.
                    Utility.getInstance().hideProgressDialog();
                    Log.e("SaveQuotaResponse", jsonObject.toString());
                    try {
                        if (jsonObject.getBoolean("IsSuccess")) {
                            chancePurchaseApiListener.onChancePurchaseSuccess(quotaSubscriptionType,true);
                            Utility.getInstance().showCustomToast(context,"Chance Purchase Success");
                        } else {
                            // On failure the server's Message is shown as a toast, and the
                            // caller's listener is not notified.
                            Utility.getInstance().showCustomToast(context, jsonObject.getString("Message"));
                        }
                    } catch (Exception ex) {
                        Log.e("JsonException:", ex.toString());
                    }
                }

                @Override
                public void onError(String s) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, s.toString());
                }
            };
            ServerRequest serverRequest = new ServerRequest(context, "https://api.service.example/Webservice/GameService.svc/SaveUserChancesPaymentHistory",
                    jsonObject.toString(), 1, serverResponseListener);
            serverRequest.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }

    /**
     * Records a brand subscription payment with the raw payment response and the Android app type;
     * on IsSuccess the caller's listener gets true and a success toast is shown.
     */
    public void saveNilBrandSubscriptionDetailsToServer(String data, GetPurchaseAPIListner getPurchaseAPIListner) {

        if (Utility.getInstance().isNetworkConnected(context)) {

            Utility.getInstance().showProgressDialog(context);
            JSONObject param = new JSONObject();
            try {
                param.put("UserID", preference.getUserID());
                param.put("PaymentResponseJsonString", data);
                param.put("AppType", "Android");

            } catch (Exception e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }

            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                // This request's result is handled only in the one-argument onSuccess below, and a
                // call to this variant does nothing, not even hiding the progress dialog.
                @Override
                public void onSuccess(JSONObject jsonObject, int responseCode) {
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    Utility.getInstance().hideProgressDialog();
                    try {
                        // optString and optBoolean return "" and false for missing fields instead
                        // of throwing, so a response without IsSuccess takes the failure branch
                        // and shows the possibly empty message.
                        String message = jsonObject.optString("Message");
                        if (jsonObject.optBoolean("IsSuccess")) {
                            getPurchaseAPIListner.onPurchaseSuccess(true);
                            Utility.getInstance().showCustomToast(context, "Payment Completed Successfully");
                        } else {
                            Utility.getInstance().showCustomToast(context, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String s) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(context, s);
                }
            };
            // Built without the numeric argument that every other method in this class passes to
            // ServerRequest.
            ServerRequest serverRequest = new ServerRequest(context, "https://api.service.example/Webservice/GameService.svc/SaveNilBrandUserPayment",
                    param.toString(), serverResponseListener);
            serverRequest.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(context, "You have lost connection with server. Please check your internet connection.");
        }
    }
}
