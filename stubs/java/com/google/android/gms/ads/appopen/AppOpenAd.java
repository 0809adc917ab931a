/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd, 19.7 shape): load
 * answers onAppOpenAdLoaded on the main looper; show reports onAdShowedFullScreenContent and then
 * onAdDismissedFullScreenContent on the main looper without showing anything.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        // Always reports a loaded ad and ignores the unit id, request and orientation. The real
        // load fetches an ad over the network and can call onAppOpenAdFailedToLoad, which this
        // stub never calls.
        post(() -> callback.onAppOpenAdLoaded(new AppOpenAd()));
    }

    public void show(Activity activity, final FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        post(callback::onAdShowedFullScreenContent);
        post(callback::onAdDismissedFullScreenContent);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
