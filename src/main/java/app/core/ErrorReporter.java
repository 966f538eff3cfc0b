/*
 * Writes non-fatal problems to the Android error log under one tag. No method throws, so callers
 * carry on after reporting.
 */
package app.core;

import android.util.Log;

/** Reports non-fatal errors and unexpected states to the log. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(Throwable error) {
        Log.e(TAG, "Non-fatal error", error);
    }

    public static void report() {
        // A new IllegalStateException is built only so the log entry carries a stack trace of the
        // caller.
        Log.e(TAG, "Unexpected state", new IllegalStateException());
    }

    public static void report(String message, Object value) {
        Log.e(TAG, message + value);
    }

    public static void unexpectedBranch() {
        Log.e(TAG, "Unexpected branch", new IllegalStateException());
    }
}
