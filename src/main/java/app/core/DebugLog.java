/*
 * Wraps Log calls under one tag at debug, warning and error level; check logs an error and
 * returns, while fail throws IllegalArgumentException.
 */
package app.core;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "DebugLog";

    /** A failed check: logged, and the caller goes on. */
    public static void check(String message) {
        Log.e(TAG, message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
