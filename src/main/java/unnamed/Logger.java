package unnamed;

import android.util.Log;

/** Logs a library's complaints that do not stop the caller (a blank label, a use before placement). */
public class Logger {
    private static final String TAG = "Oryva";

    protected Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
