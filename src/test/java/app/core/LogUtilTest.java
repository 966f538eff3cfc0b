/*
 * Checks two duration helpers. saturatedMultiplyMillis scales a count to milliseconds but caps the
 * result at half of Long.MAX_VALUE and refuses units finer than a millisecond. convertDuration
 * returns a double, multiplying when going to a finer unit and dividing when going to a coarser
 * one.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LogUtilTest {
    /**
     * Half of Long.MAX_VALUE, that is 2^62 - 1, is the ceiling the multiplier saturates to.
     */
    private static final long MAX = Long.MAX_VALUE >> 1;

    @Test
    public void millisMultiplierSaturatesAndRefusesSubMillisecondUnits() {
        assertEquals(5000, LogUtil.saturatedMultiplyMillis(5, DurationUnit.SECONDS));
        assertEquals(3 * 86_400_000L, LogUtil.saturatedMultiplyMillis(3, DurationUnit.DAYS));
        // MAX / 1000 minutes times 60,000 ms per minute exceeds the ceiling, so the result
        // saturates.
        assertEquals(MAX, LogUtil.saturatedMultiplyMillis(MAX / 1000, DurationUnit.MINUTES));
        // Even a factor of 1 clamps, since Long.MAX_VALUE lies above the ceiling.
        assertEquals(MAX, LogUtil.saturatedMultiplyMillis(Long.MAX_VALUE, DurationUnit.MILLISECONDS));
        // 2^52 * 1000 has bit lengths 53 + 10 = 63 and stays below the ceiling.
        assertEquals((1L << 52) * 1000, LogUtil.saturatedMultiplyMillis(1L << 52, DurationUnit.SECONDS));
        // 2^53 has bit length 54, plus 10 for 1000, gives 64, past the ceiling, so the result
        // saturates.
        assertEquals(MAX, LogUtil.saturatedMultiplyMillis(1L << 53, DurationUnit.SECONDS));
        assertThrows(IllegalStateException.class, () -> LogUtil.saturatedMultiplyMillis(1, DurationUnit.MICROSECONDS));
    }

    @Test
    public void durationConversionMultipliesToFinerAndDividesToCoarserUnits() {
        assertEquals(2000.0, LogUtil.convertDuration(2, DurationUnit.SECONDS, DurationUnit.MILLISECONDS), 0);
        assertEquals(1.5, LogUtil.convertDuration(1500, DurationUnit.MILLISECONDS, DurationUnit.SECONDS), 0);
        // 6 hours divided by 24 hours per day gives 0.25.
        assertEquals(0.25, LogUtil.convertDuration(6, DurationUnit.HOURS, DurationUnit.DAYS), 0);
    }
}
