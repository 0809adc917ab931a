/*
 * Stand-in for Google Play Billing (com.android.billingclient.api 4.0 shape, keeping the 3.x
 * single-sku getSku()): a purchase read from its JSON (productId, purchaseToken).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    private final String originalJson;
    /**
     * The signature is kept but nothing returns it, unlike Play Billing's Purchase, which also
     * offers getSignature, getPurchaseTime, getPurchaseState and isAcknowledged.
     */
    private final String signature;
    private final String sku;
    private final String purchaseToken;
    private String skuType = BillingClient.SkuType.INAPP;

    public Purchase(String originalJson, String signature) throws JSONException {
        JSONObject json = new JSONObject(originalJson);
        this.originalJson = originalJson;
        this.signature = signature;
        this.sku = json.optString("productId");
        this.purchaseToken = json.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    String getSkuType() {
        return skuType;
    }

    void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
