/*
 * toDuration encodes a count in the shifted form, inWholeMilliseconds decodes it, and toMillis
 * converts a plain count.
 */
package app.core;

/** Durations in kotlin.time's raw form: nanoseconds shifted left by one. */
public final class Durations {
    public static final long FADE_DURATION = toDuration(200, TimeUnit.MILLISECONDS);

    public static long toDuration(long value, TimeUnit unit) {
        return unit.unit.toNanos(value) << 1;
    }

    public static long toMillis(long value, DurationScale scale) {
        return scale.unit.toMillis(value);
    }

    public static long inWholeMilliseconds(long duration) {
        // For example, 400,000,000 shifts back to 200,000,000 ns, which is 200 ms.
        return (duration >> 1) / 1_000_000L;
    }
}
