/*
 * Base class for typed access to the app's default SharedPreferences. Each setter writes one key
 * and commits it synchronously, and each getter reads it back with a caller-supplied default.
 * Longs and doubles are kept as strings and converted on read.
 */
package telretix.android.telretix.utilities;

import android.content.Context;
import android.preference.PreferenceManager;

public class AbsPrefs {

    protected Context mContext;

    protected AbsPrefs(Context ctx) {

        mContext = ctx;
    }

    protected void setString(String key, String value) {

        // commit() writes to storage before returning; its success result is discarded.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putString(key, value).commit();
    }

    protected String getString(String key, String defValue) {

        return PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString(key, defValue);
    }

    protected void setBoolean(String key, boolean value) {

        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putBoolean(key, value).commit();
    }

    protected boolean getBoolean(String key, boolean defValue) {

        return PreferenceManager.getDefaultSharedPreferences(mContext)
                .getBoolean(key, defValue);
    }

    protected void setInt(String key, int value) {

        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putInt(key, value).commit();
    }

    protected int getInt(String key, int defValue) {

        return PreferenceManager.getDefaultSharedPreferences(mContext)
                .getInt(key, defValue);
    }

    protected void setLong(String key, long value) {

        // Stored as text, e.g. 42 becomes "42", so the key must be read back through getLong or as
        // a string, not as a native long.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putString(key, Long.toString(value)).commit();
    }

    protected long getLong(String key, long defValue) {

        // A missing key yields the default through its string form, e.g. default 7 becomes "7" and
        // then 7; a stored value that is not a valid long makes parseLong throw
        // NumberFormatException.
        return Long.parseLong(PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key,
                        Long.toString(defValue)));
    }

    protected void setDouble(String key, double value) {

        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putString(key, Double.toString(value)).commit();
    }

    protected double getDouble(String key, double defValue) {

        // Same string round trip as getLong: 1.5 is stored as "1.5", and a non-numeric value makes
        // parseDouble throw.
        return Double.parseDouble(PreferenceManager
                .getDefaultSharedPreferences(mContext).getString(key,
                        Double.toString(defValue)));
    }

}
