/* Stand-in for Google Play Billing (com.android.billingclient.api 4.0 shape): consume callback. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
