package telretix.android.telretix.utilities;

import android.util.Log;

/**
 * Single place for the app's log output: LogV and LogE pass straight through to android.util.Log.
 */
public class Logger {

    private static Logger instance = null;

    private Logger() {
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void LogV(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public void LogE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
