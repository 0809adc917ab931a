/* Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization, 19.7 shape). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
