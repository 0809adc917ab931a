/*
 * Lists the user's posted events fetched from a web service and lets the user reorder them by
 * start, end or created date through a popup. Creating an event requires a subscription. Each
 * server response fills one display list and three sort lists that hold the same event objects.
 * Each sort reorders only its own list, so clearing the sort shows the display list again in
 * arrival order. When no subscription is stored, the create button connects to Play Billing,
 * queries three subscription plans, offers them in a dialog and launches the purchase. Purchases
 * of those plans are then sent to the server.
 */
package telretix.android.telretix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.SelfPostSortingPopupBinding;

import telretix.android.telretix.adapters.EventListAdapter;
import telretix.android.telretix.models.EventListData;
import telretix.android.telretix.network.ServerRequest;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.SyncPurchaseDetail;
import telretix.android.telretix.utilities.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfPostedEventListActivity extends BaseActivity {

    private RecyclerView eventListRecyclerView;
    private LinearLayout ll_no_event_data;
    private SharedPreference preference;
    private ImageView createEvent, fab_sort_list;
    private EventListAdapter adapter;
    /**
     * All four lists receive the same EventListData objects, but each is a separate list. Sorting
     * one never changes the order of the others, so eventListData keeps the order the server sent.
     */
    private ArrayList<EventListData> eventListData, listTobeSortedByStartDate,
            listTobeSortedByEndDate, listTobeSortedByCreatedDate;
    private DateFormat dateFormat;
    /**
     * Records which sort was applied last so the popup can preselect it. At most one is true at a
     * time, and all false means the list is unsorted.
     */
    private boolean isSortedByStartDate = false, isSortedByEndDate = false, isSortedByCreatedDate = false;
    /**
     * Built anew each time an unsubscribed user taps the create button, and its connection is
     * ended in onStop.
     */
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_self_posted_event_list);
        preference = new SharedPreference(this);
        setHeaderViewsOnNILActivities();
        setTitle("All Post List");
        setHeaderViewsOnNILActivities();
        initializeViewsAndVariables();

        createEvent.setOnClickListener(v -> {
            // Only a stored subscription flag opens event creation. finish() then removes this
            // list from the back stack.
            if (preference.getIsSubscribedToNil()) {
                startActivity(new Intent(SelfPostedEventListActivity.this, CreateEventActivity.class));
                finish();
            } else {
                Utility.getInstance().showCustomToast(SelfPostedEventListActivity.this, "Please Subscribe First!");
                // Otherwise the billing setup runs again on every tap, and each run builds a new
                // client.
                setupNILBillingClient();
            }
        });

        fab_sort_list.setOnClickListener(v -> openListSortPopup());

        // The fetch starts at once; the list, adapter and sort button are set up only when the
        // response reaches onSuccess.
        getDataFromServer();
    }

    private void initializeViewsAndVariables() {
        eventListRecyclerView = findViewById(R.id.self_event_list_recycler_view);
        ll_no_event_data = findViewById(R.id.ll_no_event_data);
        createEvent = findViewById(R.id.create_event_from_self_post);
        fab_sort_list = findViewById(R.id.fab_sort_list);

        eventListData = new ArrayList<>();
        listTobeSortedByStartDate = new ArrayList<>();
        listTobeSortedByEndDate = new ArrayList<>();
        listTobeSortedByCreatedDate = new ArrayList<>();

        // Server dates are parsed as day, month and year joined by dashes. A string this pattern
        // cannot parse makes the comparators below throw.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    }

    /**
     * Sorts the list in place and shows it. A date that does not parse aborts the sort before the
     * list is shown.
     */
    private void sortAndShow(ArrayList<EventListData> list, Comparator<EventListData> order) {
        try {
            // Needs adapter, which populateRecyclerView creates only after a response with at
            // least one event. That same step makes the sort button visible.
            Collections.sort(list, order);
            adapter.refreshSortedList(list);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void openListSortPopup() {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside the popup does not close it, but setCancelable(true) still lets the
        // back key close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        SelfPostSortingPopupBinding binding = SelfPostSortingPopupBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // Preselects the last applied sort. With none applied, start date is checked by default.
        if (isSortedByEndDate) {
            binding.rbSortByEndDate.setChecked(true);
        } else if (isSortedByCreatedDate) {
            binding.rbSortByCreatedDate.setChecked(true);
        } else {
            binding.rbSortByStartDate.setChecked(true);
        }
        // Registered after the preselection above, so the initial check does not run this
        // recoloring. It only recolors the options; nothing is sorted until apply is tapped.
        binding.rgSort.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sort_by_start_date:
                    binding.rbSortByStartDate.setTextColor(getResources().getColor(R.color.login_forgot_text_color));
                    binding.rbSortByEndDate.setTextColor(Color.BLACK);
                    binding.rbSortByCreatedDate.setTextColor(Color.BLACK);
                    break;
                case R.id.rb_sort_by_end_date:
                    binding.rbSortByStartDate.setTextColor(Color.BLACK);
                    binding.rbSortByEndDate.setTextColor(getResources().getColor(R.color.login_forgot_text_color));
                    binding.rbSortByCreatedDate.setTextColor(Color.BLACK);
                    break;
                case R.id.rb_sort_by_created_date:
                    binding.rbSortByStartDate.setTextColor(Color.BLACK);
                    binding.rbSortByEndDate.setTextColor(Color.BLACK);
                    binding.rbSortByCreatedDate.setTextColor(getResources().getColor(R.color.login_forgot_text_color));
                    break;
            }
        });

        binding.applySort.setOnClickListener(v -> {
            // One option is always checked here because the popup preselects one and a radio group
            // cannot be unchecked by tapping, so the lookup finds a button.
            int checkedRadioButtonId = binding.rgSort.getCheckedRadioButtonId();
            RadioButton radioButton = binding.rgSort.findViewById(checkedRadioButtonId);
            int id = radioButton.getId();

            switch (id) {
                case R.id.rb_sort_by_start_date:
                    isSortedByStartDate = true;
                    isSortedByEndDate = false;
                    isSortedByCreatedDate = false;
                    // Orders by parsed start date, earliest first. For example, an event starting
                    // on the 1st of a month sorts before one starting on the 15th of the same
                    // month. A ParseException is rethrown unchecked because a Comparator cannot
                    // throw checked exceptions, and sortAndShow catches it.
                    sortAndShow(listTobeSortedByStartDate, (o1, o2) -> {
                        try {
                            return dateFormat.parse(o1.getStartDate())
                                    .compareTo(dateFormat.parse(o2.getStartDate()));
                        } catch (ParseException e) {
                            throw new IllegalArgumentException(e);
                        }
                    });
                    break;
                case R.id.rb_sort_by_end_date:
                    isSortedByStartDate = false;
                    isSortedByEndDate = true;
                    isSortedByCreatedDate = false;
                    // Same scheme as the start-date sort but on end dates, earliest first.
                    sortAndShow(listTobeSortedByEndDate, (o1, o2) -> {
                        try {
                            return dateFormat.parse(o1.getEndDate()).compareTo(dateFormat.parse(o2.getEndDate()));
                        } catch (ParseException e) {
                            throw new IllegalArgumentException(e);
                        }
                    });
                    break;
                case R.id.rb_sort_by_created_date:
                    isSortedByStartDate = false;
                    isSortedByEndDate = false;
                    isSortedByCreatedDate = true;
                    // newest first
                    sortAndShow(listTobeSortedByCreatedDate, (o1, o2) -> {
                        try {
                            return dateFormat.parse(o2.getCreatedDate())
                                    .compareTo(dateFormat.parse(o1.getCreatedDate()));
                        } catch (ParseException e) {
                            throw new IllegalArgumentException(e);
                        }
                    });
                    break;
            }
            // The popup closes after any apply, including one whose sort stopped on a bad date.
            dialog.dismiss();
        });

        binding.clearSort.setOnClickListener(v -> {
            isSortedByStartDate = false;
            isSortedByEndDate = false;
            isSortedByCreatedDate = false;
            // eventListData is never sorted, so handing it back restores the server's order while
            // the sort lists keep their last sorted order.
            adapter.refreshSortedList(eventListData);
            dialog.dismiss();
        });

        binding.dismissSortDialog.setOnClickListener(v -> dialog.dismiss());
    }

    private void getDataFromServer() {
        // Without a network only a toast is shown; the list keeps its initial layout state and
        // nothing retries.
        if (Utility.getInstance().isNetworkConnected(this)) {
            Utility.getInstance().showProgressDialog(this);
            String url = "https://api.sample-host.example/Webservice/GameService.svc/GetCompanyEvent/"
                    + preference.getUserID();

            // Request code 1 is the value onSuccess matches to send this response on to parsing.
            ServerRequest request = new ServerRequest(this, url, 1, this);
            request.executeToServer();
        } else {
            Utility.getInstance().showCustomToast(this,
                    "You have lost connection with server. Please check your internet connection.");
        }
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        // The base handler runs first; request codes other than 1 get no further handling here.
        super.onSuccess(response, requestCode);
        switch (requestCode) {
            case 1:
                Utility.getInstance().hideProgressDialog();
                getEventListData(response.toString());
                break;
        }
    }

    /**
     * A false IsSuccess shows the server's Message as a toast. A missing EventList array leaves
     * the screen untouched, and malformed JSON is only logged.
     */
    private void getEventListData(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            String message = responseObj.optString("Message");
            if (responseObj.optBoolean("IsSuccess")) {
                JSONArray eventListArray = responseObj.optJSONArray("EventList");
                if (eventListArray != null) {
                    // Missing fields become empty strings or 0 through optString and optInt. The
                    // lists are only appended to and never cleared, so another response adds its
                    // events after the existing ones.
                    for (int i = 0; i < eventListArray.length(); i++) {
                        EventListData data = new EventListData();
                        JSONObject object = eventListArray.optJSONObject(i);
                        data.setCreatedOn(object.optString("CreatedOn"));
                        data.setUpdatedOn(object.optString("UpdatedOn"));
                        data.setEventId(object.optInt("EventId"));
                        data.setUserId(object.optString("Userid"));
                        data.setEventName(object.optString("EventName"));
                        data.setStartDate(object.optString("EventStartDate"));
                        data.setEndDate(object.optString("EventEndDate"));
                        data.setSports(object.optString("EventSports"));
                        data.setLocation(object.optString("EventLocation"));
                        data.setNoOfParticipant(object.optString("EventParticipants"));
                        data.setNoOfMatches(object.optString("EventMatches"));
                        data.setTypeofEvent(object.optString("EventType"));
                        data.setCreatedDate(object.optString("EventCreatedDate"));
                        data.setContactPerson(object.optString("ContactPerson"));
                        data.setCompanyName(object.optString("CompanyName"));
                        data.setPhoneNumber(object.optString("PhoneNumber"));

                        eventListData.add(data);

                        listTobeSortedByStartDate.add(data);
                        listTobeSortedByEndDate.add(data);
                        listTobeSortedByCreatedDate.add(data);
                    }
                    // Runs whenever the array exists, even when it is empty; an empty array leads
                    // to the no-data layout.
                    populateRecyclerView();
                }
            } else {
                Utility.getInstance().showCustomToast(this, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void populateRecyclerView() {
        // A new adapter and layout manager are attached on every call. The sort button is shown
        // only when there is at least one event and hidden otherwise.
        if (eventListData.size() > 0) {
            ll_no_event_data.setVisibility(View.GONE);
            eventListRecyclerView.setVisibility(View.VISIBLE);
            fab_sort_list.setVisibility(View.VISIBLE);
            adapter = new EventListAdapter(this, eventListData);
            eventListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            eventListRecyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        } else {
            ll_no_event_data.setVisibility(View.VISIBLE);
            fab_sort_list.setVisibility(View.GONE);
            eventListRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setupNILBillingClient() {
        final List<String> skus = new ArrayList<>();
        skus.add("nilbrandu_secondary_monthly");
        skus.add("nilbrandu_secondary_halfyearly");
        skus.add("nilbrandu_secondary_yearly");
        // setListener(this) sends purchase results to this activity's onPurchasesUpdated. Pending
        // purchases are enabled when the client is built.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Called whatever the setup result code is; loadAllNILSkus checks isReady before
                // querying.
                loadAllNILSkus(skus);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(SelfPostedEventListActivity.this, "Billing Service Disconnected");
            }
        });
    }

    private void loadAllNILSkus(List<String> skus) {
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skus)
                    .setType(BillingClient.SkuType.SUBS).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                    // A plan dialog appears only for an OK result with at least one subscription
                    // detail returned.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {
                        showSubscriptionList(skuDetailsList);
                    }
                }
            });
        }
    }

    private void showSubscriptionList(List<SkuDetails> skuDetailsList) {
        // Each of the three known SKU IDs fills one slot. Unknown IDs are ignored, and a plan the
        // store did not return stays null.
        SkuDetails monthly = null, halfyearly = null, yearly = null;

        for (SkuDetails skuDetails : skuDetailsList) {
            String sku = skuDetails.getSku();
            switch (sku) {
                case "nilbrandu_secondary_monthly":
                    monthly = skuDetails;
                    break;
                case "nilbrandu_secondary_halfyearly":
                    halfyearly = skuDetails;
                    break;
                case "nilbrandu_secondary_yearly":
                    yearly = skuDetails;
                    break;
            }
        }

        // Copied into final locals so the click lambdas below can capture them.
        final SkuDetails monthlyPlan = monthly;
        final SkuDetails halfYearlyPlan = halfyearly;
        final SkuDetails yearlyPlan = yearly;

        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.nil_brand_subscription_dialog);

        final RadioButton rb_Monthly = dialog.findViewById(R.id.rb_price_monthly);
        final RadioButton rb_HalfYear = dialog.findViewById(R.id.rb_price_half_yearly);
        final RadioButton rb_Yearly = dialog.findViewById(R.id.rb_price_yearly);
        final TextView TvMon = dialog.findViewById(R.id.tv_price_monthly);
        final TextView TvHalf = dialog.findViewById(R.id.tv_price_half_yearly);
        final TextView TvYear = dialog.findViewById(R.id.tv_price_yearly);
        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel_subscription);
        final TextView tv_subscribe = dialog.findViewById(R.id.tv_subscribe);
        final ImageView dismiss = dialog.findViewById(R.id.dismiss_purchase_dialog);
        dismiss.setOnClickListener(v -> dialog.dismiss());
        tv_cancel.setOnClickListener(v -> dialog.dismiss());

        TvMon.setText(monthlyPlan.getPrice());
        TvHalf.setText(halfYearlyPlan.getPrice());
        TvYear.setText(yearlyPlan.getPrice());

        // Each plan handler checks its own button and unchecks the other two, so at most one plan
        // is selected at a time.
        rb_Monthly.setOnClickListener(view -> {
            rb_HalfYear.setChecked(false);
            rb_Yearly.setChecked(false);
            rb_Monthly.setChecked(true);
        });
        rb_HalfYear.setOnClickListener(view -> {
            rb_HalfYear.setChecked(true);
            rb_Yearly.setChecked(false);
            rb_Monthly.setChecked(false);
        });
        rb_Yearly.setOnClickListener(view -> {
            rb_HalfYear.setChecked(false);
            rb_Yearly.setChecked(true);
            rb_Monthly.setChecked(false);
        });

        // The checked plan decides which SkuDetails is passed on. With none checked, no purchase
        // is launched but the dialog still closes.
        tv_subscribe.setOnClickListener(view -> {
            if (rb_Monthly.isChecked()) {
                setBillingParameter(monthlyPlan);
            } else if (rb_HalfYear.isChecked()) {
                setBillingParameter(halfYearlyPlan);
            } else if (rb_Yearly.isChecked()) {
                setBillingParameter(yearlyPlan);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void setBillingParameter(SkuDetails plan) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(plan).build();
        // Opens the Play purchase screen; the purchase outcome arrives later in
        // onPurchasesUpdated, not in this return value.
        int responseCode = billingClient.launchBillingFlow(SelfPostedEventListActivity.this, params).getResponseCode();
    }

    @Override
    public void onPurchaseSuccess(boolean isSuccess) {
        super.onPurchaseSuccess(isSuccess);
        // A false outcome leaves the stored flag unchanged, so the create button keeps asking for
        // a subscription.
        if (isSuccess) {
            preference.setIsSubscribedToNil(true);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            // Only purchases of the three known plans have their original JSON sent to the server,
            // through a new SyncPurchaseDetail per purchase; other SKUs are skipped.
            for (Purchase purchase : purchases) {
                SyncPurchaseDetail detail = new SyncPurchaseDetail(preference, SelfPostedEventListActivity.this);
                if (purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_monthly")
                        || purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_halfyearly")
                        || purchase.getSku().equalsIgnoreCase("nilbrandu_secondary_yearly")) {
                    detail.saveNilBrandSubscriptionDetailsToServer(purchase.getOriginalJson(), SelfPostedEventListActivity.this);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utility.getInstance().showCustomToast(SelfPostedEventListActivity.this, "Purchase Cancelled By User");
        } else {
            Utility.getInstance().showCustomToast(SelfPostedEventListActivity.this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }

    @Override
    protected void onStop() {
        // billingClient is null when the user never reached billing setup. Ending the connection
        // here means returning to this screen needs another create tap to reconnect.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }
}
