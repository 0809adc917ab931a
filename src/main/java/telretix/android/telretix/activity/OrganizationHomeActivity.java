/*
 * Runs the NIL Brand organization home screen. Four image buttons open the athlete list, the
 * organization list, the self-posted events and event creation, and event creation is allowed only
 * while the stored preference says the user is subscribed. On create it opens a Play Billing
 * connection, reads the user's active subscriptions and reconciles them with that stored flag by
 * posting the status to the server. It also shows at most one reminder popup per day to
 * unsubscribed users. New purchases arrive in onPurchasesUpdated and are synced to the server, and
 * the billing connection is closed in onStop.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;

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

public class OrganizationHomeActivity extends BaseActivity implements PurchasesUpdatedListener, GetPurchaseAPIListner{

    private ImageView athleteList,organizationList,createEvent,fab_event_list;
    private BillingClient billingClient;
    private SharedPreference preference;
    private ArrayList<String> skus;
    private SubscriptionPayment subscriptionPayment;
    /**
     * Set while scanning store purchases when any of the three NIL plan IDs is found; it decides
     * which way the stored subscription flag is reconciled.
     */
    private boolean hasNilSubscription = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_organization_home);
        preference = new SharedPreference(OrganizationHomeActivity.this);
        setHeaderOnNiLOrgHome();
        setTitle("NIL Brand U");
        initializeViews();
        setOnClicks();
        validateNilBrandSubscription();
        // The stored date limits the reminder to once per date. Empty means it was never shown, so
        // show it and record today. A different date, such as yesterday's against today's, means
        // record today and show again. An equal date shows nothing.
        if (preference.getNILLastReminder().equals("")) {
            showReminderPopUp();
            preference.setNILLastReminder(DateFormating.getCurrentDate());
        } else if (!preference.getNILLastReminder().equals(DateFormating.getCurrentDate())) {
            preference.setNILLastReminder(DateFormating.getCurrentDate());
            showReminderPopUp();
        }
    }

    private void showReminderPopUp() {

        // Only users not marked as subscribed who already have a NIL company ID see the popup; for
        // anyone else the date was still recorded by onCreate, so nothing appears that day.
        if (!preference.getIsSubscribedToNil() && !preference.getNILCompanyID().equals("")) {
            Dialog reminderPopup = new Dialog(OrganizationHomeActivity.this,R.style.Theme_AppCompat_Light_Dialog_Alert);
            reminderPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            reminderPopup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Tapping outside does not close the dialog, but the back key does because it stays
            // cancelable; both buttons simply dismiss it.
            reminderPopup.setCanceledOnTouchOutside(false);
            reminderPopup.setCancelable(true);
            ReminderPopupBinding binding = ReminderPopupBinding.inflate(getLayoutInflater());
            reminderPopup.setContentView(binding.getRoot());

            binding.reminderOk.setOnClickListener(view-> reminderPopup.dismiss());
            binding.dismissReminderPopup.setOnClickListener(view-> reminderPopup.dismiss());


            // The show call is posted with a 1000 ms delay, so the popup appears about one second
            // after onCreate requests it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    reminderPopup.show();
                }
            }, 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setImageOnHome();
    }

    private void initializeViews() {
        athleteList = findViewById(R.id.athlete_list);
        organizationList = findViewById(R.id.org_home_organization_list);
        createEvent = findViewById(R.id.create_events);
        fab_event_list = findViewById(R.id.fab_event_list);

        // The three subscription product IDs handed to SubscriptionPayment, which the create-event
        // button uses to start a purchase for unsubscribed users.
        skus = new ArrayList<>();
        skus.add("nilbrandu_secondary_monthly");
        skus.add("nilbrandu_secondary_halfyearly");
        skus.add("nilbrandu_secondary_yearly");
        subscriptionPayment = new SubscriptionPayment(billingClient, skus, "company_payment",
                OrganizationHomeActivity.this, this, false);
    }

    private void validateNilBrandSubscription() {
        try {
            // This activity is registered as the purchases listener, so purchases made through
            // this client come back through onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Runs once setup finishes and reads the subscriptions the store has cached
                    // for this user.
                    Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    List<Purchase> results = result.getPurchasesList();
                    if(results != null) {
                        if(results.size()> 0){
                            for (Purchase purchase : results) {
                                // If several plans match, the last one in the list is left as the
                                // stored current plan.
                                if (purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_monthly")||
                                        purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_halfyearly")||
                                        purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_yearly")) {
                                    hasNilSubscription =true;
                                    preference.setCurrentUserPlan(purchase.getSku());
                                }
                            }
                            // If the store shows a plan but the flag is not set, true is posted;
                            // if the store shows none but the flag is set, false is posted; if
                            // they agree, nothing is sent. A null list skips all of this, and an
                            // empty list posts false only when the flag is set.
                            if (hasNilSubscription && !preference.getIsSubscribedToNil()){
                                //subscribed in the store but not yet marked as subscribed, so save it on server
                                updateNilBrandPaymentOnServer(true);
                            }
                            else if (!hasNilSubscription && preference.getIsSubscribedToNil()){
                                //expire user plan
                                updateNilBrandPaymentOnServer(false);
                            }
                        }else {
                            if (preference.getIsSubscribedToNil()){
                                updateNilBrandPaymentOnServer(false);
                            }
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Utility.getInstance().showCustomToast(OrganizationHomeActivity.this,"Billing Service Disconnected");
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the subscription status to the server. The stored flag changes only when the reply has
     * IsSuccess true, so an error reply or an offline device leaves the flag unchanged and the
     * next onCreate reconciles again.
     */
    private void updateNilBrandPaymentOnServer(boolean status) {
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(OrganizationHomeActivity.this);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("UserID", preference.getUserID());
                // No store receipt is sent from here, only the user, the platform and the status.
                jsonObject.put("PaymentResponseJsonString", "");
                jsonObject.put("AppType", "Android");
                jsonObject.put("isSubscribe",status);
            } catch (JSONException exception) {
                Utility.getInstance().hideProgressDialog();
                exception.printStackTrace();
            }

            String url = "https://www.getindagame.com/Webservice/GameService.svc/UpdateNilBrandUserPayment";

            ServerResponseListener serverResponseListener = new ServerResponseListener() {
                // Nothing is done in this callback; reply handling is written in the one-argument
                // onSuccess below.
                @Override
                public void onSuccess(JSONObject jsonObject, int request) {

                }

                @Override
                public void onSuccess(JSONObject object) {
                    Utility.getInstance().hideProgressDialog();
                    try {
                        String message = object.optString("Message");
                        if(object.optBoolean("IsSuccess")){
                            preference.setIsSubscribedToNil(status);
                        }else {
                            Utility.getInstance().showCustomToast(OrganizationHomeActivity.this,message);}

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    Utility.getInstance().hideProgressDialog();
                    Utility.getInstance().showCustomToast(OrganizationHomeActivity.this,message);
                }
            };

            ServerRequest request = new ServerRequest(OrganizationHomeActivity.this, url, jsonObject.toString(),
                    serverResponseListener);
            request.executeToServer();

        } else {
            Utility.getInstance().showCustomToast(OrganizationHomeActivity.this,
                    "You have lost connection with server. Please check your internet connection.");
        }
    }



    private void setOnClicks() {
        fab_event_list.setOnClickListener(view -> {
            Intent intent = new Intent(OrganizationHomeActivity.this, SelfPostedEventListActivity.class);
            startActivity(intent);
        });

        athleteList.setOnClickListener(view -> {
            Intent intent = new Intent(OrganizationHomeActivity.this, AthleteListActivity.class);
            startActivity(intent);
        });

        organizationList.setOnClickListener(view -> {
            Intent intent = new Intent(OrganizationHomeActivity.this, OrganizationListActivity.class);
            startActivity(intent);
        });

        createEvent.setOnClickListener(view -> {
            // Event creation checks only the stored flag, not the store, so it follows whatever
            // the last reconcile or purchase set; otherwise the user is prompted and the
            // subscription purchase flow is started.
            if (preference.getIsSubscribedToNil()) {
                Intent intent = new Intent(OrganizationHomeActivity.this, CreateEventActivity.class);
                startActivity(intent);
            } else {
                Utility.getInstance().showCustomToast(OrganizationHomeActivity.this,"Please Subscribe First!");
                subscriptionPayment.setupNILBillingClient();
            }
        });
    }


    @Override
    public void onPurchaseSuccess(boolean isSuccess) {
        super.onPurchaseSuccess(isSuccess);
        if (isSuccess){
            preference.setIsSubscribedToNil(true);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult responseCode, @Nullable List<Purchase> list) {
        // Only the three NIL plan IDs are sent to the server, each with its original purchase JSON
        // through a new SyncPurchaseDetail. An OK result with a null list falls to the last branch
        // and shows a failure toast.
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                SyncPurchaseDetail syncPurchaseDetail  = new SyncPurchaseDetail(preference,OrganizationHomeActivity.this);
                if (purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_monthly") ||
                        purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_halfyearly") ||
                        purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_yearly")) {
                    syncPurchaseDetail.saveNilBrandSubscriptionDetailsToServer(purchase.getOriginalJson(), this);
                    preference.setCurrentUserPlan(purchase.getSku());
                }
            }
        }else if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(this, "Purchase Cancelled By User");
        }else Utility.getInstance().showCustomToast(this, "Purchase Failed:" + responseCode.getDebugMessage());
    }

    @Override
    protected void onStop() {
        // billingClient stays null if building it threw in validateNilBrandSubscription, hence the
        // null check.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

}
