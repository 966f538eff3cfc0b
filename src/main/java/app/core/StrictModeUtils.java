/*
 * Wraps StrictMode.VmPolicy.Builder.permitUnsafeIntentLaunch and returns the builder from that
 * call so callers can keep chaining.
 */
package app.core;

import android.os.StrictMode;

public abstract class StrictModeUtils {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
