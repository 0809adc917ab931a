/*
 * Shows how many beer and soda betting items the user holds, fetching the counts through
 * BettingQuotaHelper on every onStart. The add buttons open BettingQuotaPurchaseAmtDialog with the
 * item name. Callers then use setupBillingClientforQuota, which stores the item id and amount,
 * connects to billing and launches a one-time purchase of the first SKU returned. Completed
 * purchases are consumed and then saved to the server with the stored id and amount, and a
 * successful save refreshes the counts. Ad-removal subscription purchases are passed to
 * BaseActivity instead.
 */
package telretix.android.telretix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ralsara.telretix.R;

import telretix.android.telretix.callbacks.GetQuotaPurchaseAPIListener;
import telretix.android.telretix.callbacks.GetStockListener;
import telretix.android.telretix.fragments.BettingQuotaPurchaseAmtDialog;
import telretix.android.telretix.utilities.BettingQuotaHelper;
import telretix.android.telretix.utilities.SharedPreference;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRefrigeratorActivity extends BaseActivity implements View.OnClickListener, GetStockListener, PurchasesUpdatedListener,
        GetQuotaPurchaseAPIListener {

    private SharedPreference preference;
    private TextView tvset_beer, tvset_soda;
    private ImageView iv_fridge;

    private BillingClient billingClient;
    /**
     * Set by setupBillingClientforQuota and read when a consumed purchase is saved, so they always
     * reflect the latest purchase request.
     */
    private int item_id = 0, item_amount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_my_refrigerator);
        setTitle("My Refrigerator");
        preference = new SharedPreference(this);
        initViews();
    }

    private void refreshStock() {
        BettingQuotaHelper helper = new BettingQuotaHelper(preference, this);
        helper.getStock(this);
    }

    private void initViews() {
        findViewById(R.id.btn_addbeer).setOnClickListener(this);
        findViewById(R.id.btn_addsoda).setOnClickListener(this);
        tvset_beer = (TextView) findViewById(R.id.tvset_beer);
        tvset_soda = (TextView) findViewById(R.id.tvset_soda);
        iv_fridge = (ImageView) findViewById(R.id.iv_fridge);
    }

    @Override
    protected void onStart() {
        // Refreshes the counts each time the screen becomes visible, including after returning
        // from the purchase flow.
        refreshStock();//get the details from server and refresh
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Only the two add buttons are wired to this listener. Each passes its item name and this
        // screen's name to the amount dialog, which uses them to build the purchase.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_addbeer:
                bundle.putString("QuotaName", "Beer");
                bundle.putString("FromScreen", "MyRefrigeratorActivity");
                break;
            case R.id.btn_addsoda:
                bundle.putString("QuotaName", "Soda");
                bundle.putString("FromScreen", "MyRefrigeratorActivity");
                break;
        }
        BettingQuotaPurchaseAmtDialog frag = new BettingQuotaPurchaseAmtDialog();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        frag.setArguments(bundle);
        frag.show(transaction, "dialog");
    }

    @Override
    public void onQuotaReceived(String message, ArrayList<HashMap<String, Integer>> quotaList) {
        // Items with "BettingItemsId" 1 update the beer count and those with 2 update the soda
        // count; other ids are ignored, and a null or empty list leaves both labels unchanged.
        if (quotaList != null && quotaList.size() > 0) {
            for (HashMap<String, Integer> quota : quotaList) {
                if (quota.get("BettingItemsId").equals(1)) {
                    tvset_beer.setText(String.valueOf(quota.get("TotalItemBets")));
                }
                else if (quota.get("BettingItemsId").equals(2)) {
                    tvset_soda.setText(String.valueOf(quota.get("TotalItemBets")));
                }
            }
        }
    }

    /**
     * Saves the item id and amount before connecting, because the purchase callback arrives later
     * and reads them from these fields.
     */
    public void setupBillingClientforQuota(List<String> skuList, int item_id, int item_amount) {
        this.item_amount = item_amount;
        this.item_id = item_id;
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                loadAllSKUs(skuList);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(MyRefrigeratorActivity.this, "Billing Service Disconnected");
            }
        });
    }

    private void loadAllSKUs(List<String> skuList) {
        // SKUs are queried as one-time in-app products, and only the first returned item is
        // bought; a failed or empty query launches nothing.
        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                    .build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult,
                                                 List<SkuDetails> skuDetailsList) {
                    // Process the result.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null && skuDetailsList.size() > 0) {

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0)).build();

                        // Launch the billing flow
                        BillingResult result = billingClient.launchBillingFlow(MyRefrigeratorActivity.this, billingFlowParams);
                        int responseCode = result.getResponseCode();

                    }
                }
            });
        } else {
            Utility.getInstance().showCustomToast(this, "Billing Client Not Ready");
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            // Only the first purchase's SKU decides the path. If it is one of the two ad-removal
            // subscriptions, the whole list goes to BaseActivity; otherwise every purchase is
            // consumed here.
            if (purchases.get(0).getSku().equals("telretix_ad_remove_monthly") || purchases.get(0).getSku().equals("telretix_ad_remove_yearly")) {
                //Calling base class's onPurchaseUpdated method for ad subscription purchase
                super.onPurchasesUpdated(billingResult, purchases);
            } else {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Utility.getInstance().showCustomToast(this, "Purchase Cancelled By User");
        } else {
            // Handle any other error codes.
            Utility.getInstance().showCustomToast(this, "Purchase Failed:" + billingResult.getDebugMessage());
        }
    }

    /**
     * Consumes the purchase so the same in-app product can be bought again. Only after the consume
     * reports OK is the purchase JSON saved with the stored amount and id, and the save result
     * comes back through onQuotaPurchaseSuccess.
     */
    void handlePurchase(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {

            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    BettingQuotaHelper quotaHelper = new BettingQuotaHelper(preference, MyRefrigeratorActivity.this);
                    quotaHelper.savePurchasedBettingItems(item_amount, item_id, purchase.getOriginalJson(), MyRefrigeratorActivity.this);

                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    @Override
    public void onQuotaPurchaseSuccess(boolean purchaseSuccess) {
        if (purchaseSuccess) {
            // A successful save refetches the stock so the beer and soda counts show the new
            // items.
            refreshStock();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the billing connection after super.onStop; a new client is built on the next
        // purchase request.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
