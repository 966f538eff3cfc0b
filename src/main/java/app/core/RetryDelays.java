/*
 * Holds fixed retry settings set once at class load: a retry count of zero and three delays of 50,
 * 800 and 1750 milliseconds as Kotlin Duration values.
 */
package app.core;

import kotlin.time.DurationKt;

public abstract class RetryDelays {
    public static final int retryCount;
    public static final long shortDelay;
    public static final long mediumDelay;
    public static final long longDelay;

    static {
        retryCount = 0;
        kotlin.time.DurationUnit unit = kotlin.time.DurationUnit.MILLISECONDS;
        shortDelay = DurationKt.toDuration(50, unit);
        mediumDelay = DurationKt.toDuration(800, unit);
        longDelay = DurationKt.toDuration(1750, unit);
    }
}
