/*
 * Thin wrappers over android.util.Log: log and info both write at INFO level, debug at DEBUG and
 * error at ERROR.
 */
package unnamed;

import android.util.Log;

/**
 * App log through android.util.Log.
 */
public class AppLogger {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
