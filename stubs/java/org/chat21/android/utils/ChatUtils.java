/* Stand-in for the chat21 Android SDK's device helpers. */
package org.chat21.android.utils;

import android.content.res.Resources;
import android.os.Build;

public class ChatUtils {
    private ChatUtils() {
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressWarnings("deprecation")
    public static String getSystemLanguage(Resources resources) {
        return resources.getConfiguration().locale.getLanguage();
    }
}
