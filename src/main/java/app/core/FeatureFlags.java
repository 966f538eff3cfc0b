/*
 * Reads the platform API level once, when the class initialises, and derives constant booleans
 * from it. Each flag is true when the device is at or above the level it checks.
 */
package app.core;

import android.os.Build;

/** What the running platform supports, by API level. */
public final class FeatureFlags {
    /**
     * Stored in a static final, so no flag changes while the process runs.
     */
    private static final int SDK = Build.VERSION.SDK_INT;

    /**
     * Always true, whatever the API level.
     */
    public static final boolean enabled = true;
    public static final boolean semanticActions = SDK >= 28;
    public static final boolean blurSupported = SDK >= 31;
    public static final boolean callStyle = SDK >= 31;
    public static final boolean notificationPermissionRequired = SDK >= 33;
    public static final boolean typedExtraApi = SDK >= 33;
    public static final boolean typedParcelableApi = SDK >= 33;
    public static final boolean privateSpaceEnabled = SDK >= 35;
    public static final boolean profilesEnabled = SDK >= 35;
    public static final boolean promotedOngoing = SDK >= 36;
    public static final boolean summarization = SDK >= 36;
}
