/*
 * Mirrors each java.util.concurrent.TimeUnit constant in the same order, finest first, and keeps
 * the matching standard constant.
 */
package app.core;

public enum TimeUnit {
    NANOSECONDS(java.util.concurrent.TimeUnit.NANOSECONDS),
    MICROSECONDS(java.util.concurrent.TimeUnit.MICROSECONDS),
    MILLISECONDS(java.util.concurrent.TimeUnit.MILLISECONDS),
    SECONDS(java.util.concurrent.TimeUnit.SECONDS),
    MINUTES(java.util.concurrent.TimeUnit.MINUTES),
    HOURS(java.util.concurrent.TimeUnit.HOURS),
    DAYS(java.util.concurrent.TimeUnit.DAYS);

    /**
     * The same-named standard constant, e.g. SECONDS.unit is
     * java.util.concurrent.TimeUnit.SECONDS.
     */
    public final java.util.concurrent.TimeUnit unit;

    TimeUnit(java.util.concurrent.TimeUnit unit) {
        this.unit = unit;
    }
}
