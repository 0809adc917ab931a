/* Stand-in for Google Play Billing (com.android.billingclient.api 4.0 shape): connection callback. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
