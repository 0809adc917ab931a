package telretix.android.telretix.utilities;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the app's FirebaseAnalytics instance. initialize(Context) must run once (from the
 * Application's onCreate) before getInstance() is used.
 */
public final class AnalyticsTrackers {

    private static AnalyticsTrackers sInstance;

    public FirebaseAnalytics mFirebaseAnalytics;

    private AnalyticsTrackers(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static synchronized void initialize(Context context) {
        // A later call (a new Application instance in the same process) simply replaces the tracker.
        sInstance = new AnalyticsTrackers(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return sInstance;
    }
}
