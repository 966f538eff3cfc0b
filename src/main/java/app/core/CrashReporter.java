/*
 * Logs exceptions at error level under one tag; report and recordException differ only in their
 * message text.
 */
package app.core;

import android.util.Log;

/** Records caught exceptions in the log. */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";

    public static void report(Throwable error) {
        Log.e(TAG, "Caught exception", error);
    }

    public static void recordException(Throwable error) {
        Log.e(TAG, "Recorded exception", error);
    }
}
