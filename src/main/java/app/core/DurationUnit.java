/*
 * Constants run from finest to coarsest, so their ordinal order matches unit size; each stores its
 * TimeUnit once in the constructor for later conversions.
 */
package app.core;

/** kotlin.time's duration units, each over its java.util.concurrent unit. */
public enum DurationUnit {
    NANOSECONDS(java.util.concurrent.TimeUnit.NANOSECONDS),
    MICROSECONDS(java.util.concurrent.TimeUnit.MICROSECONDS),
    MILLISECONDS(java.util.concurrent.TimeUnit.MILLISECONDS),
    SECONDS(java.util.concurrent.TimeUnit.SECONDS),
    MINUTES(java.util.concurrent.TimeUnit.MINUTES),
    HOURS(java.util.concurrent.TimeUnit.HOURS),
    DAYS(java.util.concurrent.TimeUnit.DAYS);

    public final java.util.concurrent.TimeUnit timeUnit;

    DurationUnit(java.util.concurrent.TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
