/*
 * Stand-in for Google Play Billing (com.android.billingclient.api 4.0 shape, with the 3.x
 * Purchase.getSku()): connects at once, holds no purchases and ends every purchase flow unpaid
 * (USER_CANCELED). Only code among the tests may make it answer as paid, through the static
 * test hooks at the end of this class; nothing in the app sets them.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * build checks nothing here, unlike Play Billing, whose builder throws
         * IllegalArgumentException when no listener is set or pending purchases are not enabled.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * In this stub setup always ends OK on a later main-looper turn and
     * onBillingServiceDisconnected is never called, whereas the real client can report failure
     * codes and lose its connection.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * No purchase screen is shown in this stub: unless the test hook is set, the listener gets
     * USER_CANCELED from a main-looper post, as if the user had backed out.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
        }
        final SkuDetails details = params.getSkuDetails();
        if (details == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No SkuDetails given");
        }
        post(() -> {
            if (listener == null) {
                return;
            }
            if (testPaid) {
                Purchase purchase = makePurchase(context.getPackageName(), details.getSku(), details.getType());
                synchronized (HELD) {
                    HELD.add(purchase);
                }
                List<Purchase> bought = new ArrayList<>();
                bought.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
            } else {
                listener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "Purchase not completed"), null);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        synchronized (HELD) {
            for (Purchase p : HELD) {
                if (p.getSkuType().equals(skuType)) {
                    list.add(p);
                }
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), list);
    }

    /**
     * This stub makes up details for every asked sku, where Play answers only for products it
     * knows; when not ready the list is empty with SERVICE_DISCONNECTED.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> details = new ArrayList<>();
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready && params.getSkusList() != null) {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(sku, params.getSkuType()));
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(result(code, ""), details));
    }

    /**
     * This stub reports OK even for a token that matches no held purchase, where Play reports an
     * error.
     */
    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener consumeListener) {
        final String token = params.getPurchaseToken();
        synchronized (HELD) {
            for (Iterator<Purchase> it = HELD.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(token)) {
                    it.remove();
                }
            }
        }
        post(() -> consumeListener.onConsumeResponse(result(BillingResponseCode.OK, ""), token));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static Purchase makePurchase(String packageName, String sku, String skuType) {
        long now = System.currentTimeMillis();
        int n = ++purchaseCount;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.STANDIN-" + n);
            json.put("packageName", packageName);
            json.put("productId", sku);
            json.put("purchaseTime", now);
            json.put("purchaseState", 0);
            json.put("purchaseToken", "standin-token-" + n + "-" + sku);
            json.put("autoRenewing", SkuType.SUBS.equals(skuType));
            json.put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            purchase.setSkuType(skuType == null ? SkuType.INAPP : skuType);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Test-only hooks. The default is unpaid with nothing held; only test code calls these.
    // ---------------------------------------------------------------------------------------

    private static final List<Purchase> HELD = new ArrayList<>();
    private static volatile boolean testPaid;
    private static int purchaseCount;

    /**
     * Test only. When true, launchBillingFlow ends with OK and a Purchase for the asked sku,
     * which is then also held (returned by queryPurchases for its sku type until consumed).
     */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Test only. Makes queryPurchases(skuType) return a held purchase for each of the skus. */
    public static void setTestPurchasesHeld(String skuType, String... skus) {
        synchronized (HELD) {
            for (Iterator<Purchase> it = HELD.iterator(); it.hasNext(); ) {
                if (it.next().getSkuType().equals(skuType)) {
                    it.remove();
                }
            }
            for (String sku : skus) {
                HELD.add(makePurchase("com.ralsara.telretix", sku, skuType));
            }
        }
    }

    /** Test only. Back to the default: unpaid, no purchases held. */
    public static void resetTestState() {
        testPaid = false;
        synchronized (HELD) {
            HELD.clear();
        }
    }
}
