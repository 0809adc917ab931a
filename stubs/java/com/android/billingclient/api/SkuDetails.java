/*
 * Stand-in for Google Play Billing (com.android.billingclient.api 4.0 shape): details of a product,
 * made up from its id (title from the words of the id, a fixed-looking price from its hash).
 */
package com.android.billingclient.api;

import java.util.Locale;

public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return sku.replace('_', ' ').trim();
    }

    public String getPrice() {
        int dollars = 1 + Math.abs(sku.hashCode() % 20);
        return String.format(Locale.US, "$%d.99", dollars);
    }

    String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku + " (" + type + ")";
    }
}
