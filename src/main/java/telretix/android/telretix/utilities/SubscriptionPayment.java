/*
 * Shows a subscription picker backed by the Play Billing library and starts a purchase for the
 * plan the user chooses. setupNILBillingClient must be called first. It builds a new client with
 * the supplied purchase listener, connects, and once setup finishes queries subscription details
 * for the stored SKU ids. An OK, non-empty result opens a dialog with three price rows, and
 * paymentType decides which SKU set fills them and which home screen navigateToHome opens. The
 * purchase outcome reaches the caller's PurchasesUpdatedListener, not this class.
 */
package telretix.android.telretix.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.R;

import telretix.android.telretix.activity.AthleteHomeActivity;
import telretix.android.telretix.activity.OrganizationHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionPayment {

    /**
     * Replaced inside setupNILBillingClient, so the client given to the constructor is overwritten
     * before any query or purchase uses this field.
     */
    private BillingClient billingClient;
    private ArrayList<String> skus;
    private String paymentType;
    private PurchasesUpdatedListener purchaseListener;
    /**
     * Cast to Activity when launching billing and when navigating, so callers must pass an
     * Activity here.
     */
    private Context mContext;
    /**
     * When true, closing the dialog with the dismiss icon or the cancel text opens the home screen
     * and finishes the current activity; otherwise those actions only close the dialog.
     */
    private boolean isFromSignup;

    public SubscriptionPayment(BillingClient billingClient, ArrayList<String> skus, String paymentType, PurchasesUpdatedListener purchaseListener, Context mContext, boolean isFromSignup) {
        this.billingClient = billingClient;
        this.skus = skus;
        this.paymentType = paymentType;
        this.purchaseListener = purchaseListener;
        this.mContext = mContext;
        this.isFromSignup = isFromSignup;
    }

    /**
     * The dialog appears only after two asynchronous steps finish: this connection callback, then
     * the SKU query it triggers.
     */
    public void setupNILBillingClient() {
        billingClient = BillingClient.newBuilder(mContext)
                .enablePendingPurchases()
                .setListener(purchaseListener)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Runs whatever the setup result code is; loadAllNILSkus then checks isReady, so a
                // failed setup ends in the "not ready" toast instead of a query.
                loadAllNILSkus(skus);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Utility.getInstance().showCustomToast(mContext, "Billing Service Disconnected");
            }
        });


    }

    /**
     * Queries details of subscription (SUBS) type for the given ids; only an OK response with at
     * least one entry opens the dialog, and any other response shows nothing.
     */
    private void loadAllNILSkus(List<String> skuIds) {

        if (billingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuIds)
                    .setType(BillingClient.SkuType.SUBS)
                    .build();

                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList.size() > 0) {
                            showSubscriptionList(skuDetailsList);
                        }
                    }
                });
        } else {
            Utility.getInstance().showCustomToast(mContext, "Billing Client Not Ready");
        }
    }

    private void showSubscriptionList(List<SkuDetails> skuDetailsList) {

        SkuDetails monthlyPrice = null;
        SkuDetails halfYearlyPrice = null;
        SkuDetails yearlyPrice = null;

        // Fills the monthly, half-yearly or yearly slot by exact SKU id match; ids outside the set
        // for the current paymentType are ignored, and any other paymentType leaves all three
        // slots null.
        if (paymentType.equals("athlete_payment")) {
            for (SkuDetails skuDetail : skuDetailsList) {

                switch (skuDetail.getSku()) {

                    case "nilbrandu_primary_monthly":
                        monthlyPrice = skuDetail;
                        break;


                    case "nilbrandu_primary_halfyearly":
                        halfYearlyPrice = skuDetail;
                        break;


                    case "nilbrandu_primary_yearly":
                        yearlyPrice = skuDetail;
                        break;
                }
            }
        } else if (paymentType.equals("company_payment")) {
            for (SkuDetails skuDetail : skuDetailsList) {

                switch (skuDetail.getSku()) {

                    case "nilbrandu_secondary_monthly":
                        monthlyPrice = skuDetail;
                        break;


                    case "nilbrandu_secondary_halfyearly":
                        halfYearlyPrice = skuDetail;
                        break;


                    case "nilbrandu_secondary_yearly":
                        yearlyPrice = skuDetail;
                        break;
                }
            }
        }

        // Copied into final locals so the click lambdas below can capture them.
        final SkuDetails finalMonthlyPrice = monthlyPrice;
        final SkuDetails finalHalfYearlyPrice = halfYearlyPrice;
        final SkuDetails finalYearlyPrice = yearlyPrice;

        final Dialog dialog = new Dialog(mContext, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Outside taps do not close the dialog, but the back key does; that path skips the
        // isFromSignup navigation, since only the two click handlers below call navigateToHome.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        dialog.setContentView(com.ralsara.telretix.R.layout.nil_brand_subscription_dialog);

        RadioButton rbMonthPrice = dialog.findViewById(com.ralsara.telretix.R.id.rb_price_monthly);
        RadioButton rbHalfYearlyPrice = dialog.findViewById(com.ralsara.telretix.R.id.rb_price_half_yearly);
        RadioButton rbYearlyPrice = dialog.findViewById(com.ralsara.telretix.R.id.rb_price_yearly);

        TextView tvMonthlyPrice = dialog.findViewById(com.ralsara.telretix.R.id.tv_price_monthly);
        TextView tvHalfYearlyPrice = dialog.findViewById(com.ralsara.telretix.R.id.tv_price_half_yearly);
        TextView tvYearlyPrice = dialog.findViewById(com.ralsara.telretix.R.id.tv_price_yearly);

        TextView tvCancelSubscription = dialog.findViewById(com.ralsara.telretix.R.id.tv_cancel_subscription);
        TextView tvSubscribe = dialog.findViewById(com.ralsara.telretix.R.id.tv_subscribe);
        ImageView dismissDialog = dialog.findViewById(com.ralsara.telretix.R.id.dismiss_purchase_dialog);

        dismissDialog.setOnClickListener(view -> {
            dialog.dismiss();
            if (isFromSignup) {
                navigateToHome();
            }
        });

        // Same effect as the dismiss icon, except that navigation starts before the dialog is
        // dismissed.
        tvCancelSubscription.setOnClickListener(view -> {
            if (isFromSignup) {
                navigateToHome();
            }
            dialog.dismiss();
        });

        tvMonthlyPrice.setText(finalMonthlyPrice.getPrice());
        tvHalfYearlyPrice.setText(finalHalfYearlyPrice.getPrice());
        tvYearlyPrice.setText(finalYearlyPrice.getPrice());

        // Each radio handler checks its own button and clears the other two, so at most one plan
        // is selected when Subscribe is pressed.
        rbMonthPrice.setOnClickListener(view -> {
            rbHalfYearlyPrice.setChecked(false);
            rbYearlyPrice.setChecked(false);
            rbMonthPrice.setChecked(true);
        });

        rbHalfYearlyPrice.setOnClickListener(view -> {
            rbHalfYearlyPrice.setChecked(true);
            rbYearlyPrice.setChecked(false);
            rbMonthPrice.setChecked(false);
        });

        rbYearlyPrice.setOnClickListener(view -> {
            rbHalfYearlyPrice.setChecked(false);
            rbYearlyPrice.setChecked(true);
            rbMonthPrice.setChecked(false);
        });

        // Launches billing for whichever plan is checked; with none checked nothing is bought, but
        // the dialog still closes, and no home navigation happens here even when isFromSignup is
        // true.
        tvSubscribe.setOnClickListener(view -> {
            if (rbMonthPrice.isChecked()) {
                setBillingParameter(finalMonthlyPrice);
            } else if (rbHalfYearlyPrice.isChecked()) {
                setBillingParameter(finalHalfYearlyPrice);
            } else if (rbYearlyPrice.isChecked()) {
                setBillingParameter(finalYearlyPrice);
            }

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Opens the Play purchase screen for one SKU; the response code of the launch is read and
     * dropped, and the purchase result arrives through the listener set in setupNILBillingClient.
     */
    private void setBillingParameter(SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow((Activity) mContext, billingFlowParams).getResponseCode();
    }

    /**
     * Opens the home activity matching paymentType and finishes the current one so Back does not
     * return to it; any other paymentType does nothing.
     */
    private void navigateToHome() {
        if (paymentType.equals("athlete_payment")) {
            mContext.startActivity(new Intent(mContext, AthleteHomeActivity.class));
            ((Activity) mContext).finish();
        } else if (paymentType.equals("company_payment")) {
            mContext.startActivity(new Intent(mContext, OrganizationHomeActivity.class));
            ((Activity) mContext).finish();
        }
    }
}
