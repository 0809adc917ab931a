/* Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization, 19.7 shape): no adapters. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    @Override
    public String toString() {
        return "InitializationStatus{stand-in, no mediation adapters}";
    }
}
