/*
 * Sets up process-wide services when the app starts and exposes them through static accessors.
 * onCreate publishes the instance, creates the shared DbHelper, turns on Firebase Realtime
 * Database disk persistence, runs the chat setup in Utility, initializes AnalyticsTrackers, and
 * then starts Mobile Ads without waiting for it. Screen-view and purchase tracking both send their
 * events through the FirebaseAnalytics object held by AnalyticsTrackers, so they depend on the
 * initialization done in onCreate.
 */
package telretix.android.telretix.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.ralsara.telretix.R;

import telretix.android.telretix.database.DbHelper;
import telretix.android.telretix.utilities.AnalyticsTrackers;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;

/**
 * Purpose- Android Application class - this class is invoked first in the app when the app is launched.
 */

public class GameApplication extends MultiDexApplication {

    /**
     * Assigned at the start of onCreate and null before that, so static callers get null if they
     * run earlier.
     */
    public static GameApplication mInstance;
    /**
     * The single helper created in onCreate and shared through getDbHelper(); null until onCreate
     * has run.
     */
    public static DbHelper dbHelper;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Changed only through setCurrentActivity and never cleared here, so it holds the last value
     * passed in, including null.
     */
    private Activity mCurrentActivity = null;
    /**
     * Stays false until the Mobile Ads completion callback runs, which can happen well after
     * onCreate returns.
     */
    public boolean isMobileAdsInitialised;

    @Override
    public void onCreate() {
        // The instance is published before the other setup steps so that any code they reach
        // through getInstance() already sees it.
        super.onCreate();

        // Instantiating the app instance.
        mInstance = this;

        // setting up database
        initDatabase();
        // setting up chat
        initChat();

        AnalyticsTrackers.initialize(this);

        // Initialization is asynchronous and onCreate does not wait for it; callers should check
        // isMobileAdsInitialised before relying on the ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                isMobileAdsInitialised = true;
                Log.v("InitializationComplete",initializationStatus+"");
            }
        });
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    private void initChat(){
        // Firebase requires persistence to be enabled before any other use of the database
        // instance, so this call must stay ahead of the chat setup below.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        Utility.getInstance().afterChatLoginSetup(getApplicationContext());
    }

    /**
     * It initializes the database of the phone.
     */
    private void initDatabase() {
        // Initializing the helper class- responsible for the core db CRUD operations
        dbHelper = new DbHelper(this);
    }

    /**
     * @return - Returns the handler to the DB
     */
    public static DbHelper getDbHelper() {
        return dbHelper;
    }

    /**
     * @return - Returns the handler to the Application instance
     */
    public static synchronized GameApplication getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void setUserDetailsInFabric(String userId, String name, String phone, String email) {
    }

    public void trackScreenView(String screenName, Activity activity) {
        // Uses the FirebaseAnalytics object set up by AnalyticsTrackers.initialize in onCreate.
        AnalyticsTrackers.getInstance().mFirebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }

    /**
     * Builds one item bundle, wraps it in an ITEMS list and adds transaction fields. The id is
     * used as both item id and transaction id. The price goes into the item category, and the
     * currency goes into the item medium and the event affiliation. The item name comes from a
     * string resource rather than the name argument.
     */
    public void trackPurchase(String id, String name, String price, String currency) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getString(R.string.purchase));
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, price);
        bundle.putString(FirebaseAnalytics.Param.MEDIUM, currency);
        ArrayList<Bundle> trackList = new ArrayList<>();
        trackList.add(bundle);

        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, trackList);
        bundle2.putString(FirebaseAnalytics.Param.TRANSACTION_ID, id);
        bundle2.putString(FirebaseAnalytics.Param.AFFILIATION, currency);

        AnalyticsTrackers.getInstance().mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle2);
    }
}
