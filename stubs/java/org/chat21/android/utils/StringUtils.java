/* Stand-in for the chat21 Android SDK's string helper. */
package org.chat21.android.utils;

public class StringUtils {
    private StringUtils() {
    }

    /** True for a string with something other than white space in it. */
    public static boolean isValid(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
