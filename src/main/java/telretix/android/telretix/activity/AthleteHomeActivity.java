/*
 * Runs the athlete home screen: it links to the athlete, organization and event lists, shows a
 * subscription reminder at most once per date string, and reconciles Play Billing subscriptions
 * with a locally stored flag. onCreate must set up the preference and views before the billing
 * check and the reminder, because both read the preference. On billing setup the owned
 * subscriptions are compared with the stored flag, and any mismatch is posted to the server, which
 * updates the flag only if the server reports success. New purchases arrive through
 * onPurchasesUpdated and are forwarded to SyncPurchaseDetail with this activity as its listener,
 * and onStop closes the billing connection.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.ReminderPopupBinding;

import telretix.android.telretix.callbacks.GetPurchaseAPIListner;
import telretix.android.telretix.callbacks.ServerResponseListener;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.DateFormating;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SubscriptionPayment;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AthleteHomeActivity extends BaseActivity implements PurchasesUpdatedListener, GetPurchaseAPIListner {
    private ImageView athleteList, orgList, eventList;
    private BillingClient billingClient;
    /**
     * Becomes true in the billing setup callback when any owned purchase matches one of the three
     * subscription product ids, and then decides which way the server update goes.
     */
    private boolean hasNilSubscription = false;
    private SharedPreference preference;
    private SubscriptionPayment subscriptionPayment;
    /**
     * The three subscription product ids, handed to SubscriptionPayment. The same ids are checked
     * by literal comparison in validateNilBrandSubscription and onPurchasesUpdated, so a new plan
     * has to be added in all three places.
     */
    private ArrayList<String> skus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_athlete_home);
        setHeaderOnNiLAthleteHome();
        setTitle("NIL Brand U");
        initializeViewsAndVariables();
        validateNilBrandSubscription();
        Log.i("myTag", DateFormating.getCurrentDate());
        // A stored date of "" means the reminder has never been shown, so it is shown and today is
        // recorded. Any other stored value that differs from today is overwritten and shown again.
        // With a stored value equal to getCurrentDate(), nothing happens, so the popup appears at
        // most once for each distinct date string.
        if (preference.getNILLastReminder().equals("")) {
            showReminderPopUp();
            preference.setNILLastReminder(DateFormating.getCurrentDate());
        } else if (!preference.getNILLastReminder().equals(DateFormating.getCurrentDate())) {
            preference.setNILLastReminder(DateFormating.getCurrentDate());
            showReminderPopUp();
        }
    }

    private void initializeViewsAndVariables() {
        preference = new SharedPreference(AthleteHomeActivity.this);
        eventList = findViewById(R.id.events);
        athleteList = findViewById(R.id.ath_home_athlete_list);
        orgList = findViewById(R.id.athlete_home_organization_list);
        // Subscription
        skus = new ArrayList<>();
        skus.add("nilbrandu_primary_monthly");
        skus.add("nilbrandu_primary_halfyearly");
        skus.add("nilbrandu_primary_yearly");
        subscriptionPayment = new SubscriptionPayment(billingClient, skus, "athlete_payment", this, AthleteHomeActivity.this,  false);
        eventList.setOnClickListener(view -> {
            // The events list is gated only by the cached subscription flag. A user without it
            // gets a toast and the SubscriptionPayment billing flow instead of the screen.
            if (preference.getIsSubscribedToNil()) {
                startActivity(new Intent(AthleteHomeActivity.this, EventListActivity.class));
            } else {
                Utility.getInstance().showCustomToast(AthleteHomeActivity.this, "Please Subscribe first!");
                subscriptionPayment.setupNILBillingClient();
            }
        });


        athleteList.setOnClickListener(view -> {
            startActivity(new Intent(AthleteHomeActivity.this, AthleteListActivity.class));
        });
        orgList.setOnClickListener(view -> {
            startActivity(new Intent(AthleteHomeActivity.this, OrganizationListActivity.class));
        });
    }

    private void showReminderPopUp() {
        // No reminder is built when the user is already subscribed or has no NIL user id ("").
        // Only the else branch creates and schedules the dialog.
        if (preference.getIsSubscribedToNil() || preference.getNILUserID().equals("")) {
        } else {
            Dialog yourDialog = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
            yourDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            yourDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touching outside the dialog does not close it, but the back button still can,
            // because the dialog stays cancelable.
            yourDialog.setCanceledOnTouchOutside(false);
            yourDialog.setCancelable(true);
            ReminderPopupBinding dialogBinding = ReminderPopupBinding.inflate(getLayoutInflater());
            yourDialog.setContentView(dialogBinding.getRoot());
            dialogBinding.reminderOk.setOnClickListener(view -> {
                yourDialog.dismiss();
            });
            dialogBinding.dismissReminderPopup.setOnClickListener(view -> {
                yourDialog.dismiss();
            });
            // The no-argument Handler binds to the looper of the calling thread, which is the main
            // thread here because this runs from onCreate. The dialog therefore opens on the UI
            // thread about 1000 ms after the screen is created.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    yourDialog.show();
                }
            }, 1000);
        }
    }

    // Subscription functions
    private void validateNilBrandSubscription() {
        try {
            // Builds the client with this activity as PurchasesUpdatedListener, so purchase
            // results from any flow on this client come back to onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
            // Async query inventory
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // Reads the subscription purchases the billing client reports as owned, once
                    // the connection has been set up.
                    Purchase.PurchasesResult queryPurchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    List<Purchase> purchasesList = queryPurchases.getPurchasesList();
                    if (purchasesList != null) {
                        // Reconciliation table. If a matching plan is found while the flag is
                        // false, true is sent to the server. If no match is found, or the list is
                        // empty, while the flag is true, false is sent. When flag and purchases
                        // already agree, or the list is null, no request is made.
                        if (purchasesList.size() > 0) {
                            for (Purchase purchase : purchasesList) {
                                if (purchase.getSku().equalsIgnoreCase("nilbrandu_primary_monthly")
                                        || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_halfyearly")
                                        || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_yearly")) {
                                    hasNilSubscription = true;
                                    // When several matching purchases exist, the last one iterated
                                    // is the plan left in preferences.
                                    preference.setCurrentUserPlan(purchase.getSku());
                                }
                            }
                            if (hasNilSubscription) {
                                if (!preference.getIsSubscribedToNil()) {
                                    updateNilBrandPaymentOnServer(true);
                                }
                            } else {
                                if (preference.getIsSubscribedToNil()) {
                                    updateNilBrandPaymentOnServer(false);
                                }
                            }
                        } else {
                            if (preference.getIsSubscribedToNil()) {
                                updateNilBrandPaymentOnServer(false);
                            }
                        }

                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Only a toast is shown; no reconnect is attempted, so the reconciliation
                    // waits for the next onCreate.
                    Utility.getInstance().showCustomToast(AthleteHomeActivity.this, "Billing Service Disconnected");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts UserID, an empty PaymentResponseJsonString, AppType and isSubscribe=status to the
     * payment endpoint. The local flag changes to status only when the reply's IsSuccess is true.
     * On any failure the flag keeps its old value, so the same mismatch is detected and sent again
     * on the next creation. Without a network connection only a toast is shown.
     */
    private void updateNilBrandPaymentOnServer(boolean status) {
        if (Utility.getInstance().isNetworkConnected(AthleteHomeActivity.this)) {
            Utility.getInstance().showProgressDialog(AthleteHomeActivity.this);
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserID", preference.getUserID());
                jsonObject.put("PaymentResponseJsonString", "");
                jsonObject.put("AppType", "Android");
                jsonObject.put("isSubscribe", status);
            } catch (JSONException e) {
                Utility.getInstance().hideProgressDialog();
                e.printStackTrace();
            }
            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                @Override
                public void onSuccess(JSONObject object) {
                    Utility.getInstance().hideProgressDialog();
                    try {
                        final String message = object.optString("Message");
                        // IsSuccess is read with optBoolean, so a missing key counts as failure
                        // and the server's Message text is shown instead.
                        if (object.optBoolean("IsSuccess")) {
                            preference.setIsSubscribedToNil(status);
                        } else {
                            Utility.getInstance().showCustomToast(AthleteHomeActivity.this, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String e) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(AthleteHomeActivity.this, e);
                }

                // Left empty; for this request only the single-argument callback updates state.
                @Override
                public void onSuccess(JSONObject object, int requestCount) {

                }
            };
            ServerRequest request = new ServerRequest(AthleteHomeActivity.this, "https://www.sports-portal.example/Webservice/GameService.svc/UpdateNilBrandUserPayment", jsonObject.toString(), serverResponseListener);
            request.executeToServer();

        } else {
            Utility.getInstance().showCustomToast(AthleteHomeActivity.this, "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setImageOnHome();
    }

    @Override
    public void onPurchaseSuccess(boolean isPurchased) {
        // Only a successful result sets the flag. A false result leaves any earlier value
        // unchanged.
        super.onPurchaseSuccess(isPurchased);
        if (isPurchased) {
            preference.setIsSubscribedToNil(true);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK response with a non-null list is processed. For each purchase of one of the
        // three plans, its original JSON is sent to the server and its product id is stored as the
        // current plan, and other product ids are skipped. A user cancel and every other code only
        // produce toasts, the latter including the billing debug message.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // A SyncPurchaseDetail is created for every purchase in the list, before the
                // product id check. This activity is passed as its listener, and onPurchaseSuccess
                // then receives the result.
                SyncPurchaseDetail syncPurchaseDetail = new SyncPurchaseDetail(preference, AthleteHomeActivity.this);
                if (purchase.getSku().equalsIgnoreCase("nilbrandu_primary_monthly")
                        || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_halfyearly")
                        || purchase.getSku().equalsIgnoreCase("nilbrandu_primary_yearly")) {
                    syncPurchaseDetail.saveNilBrandSubscriptionDetailsToServer(purchase.getOriginalJson(), this);
                    preference.setCurrentUserPlan(purchase.getSku());
                }

            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(AthleteHomeActivity.this, "Purchase Cancelled By User");
        } else {
            Utility.getInstance().showCustomToast(AthleteHomeActivity.this, "Purchase Failed:" + billingResult.getDebugMessage());

        }
    }

    @Override
    protected void onStop() {
        // billingClient is assigned inside the try in validateNilBrandSubscription, so it can
        // still be null here if building it threw.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }
}
