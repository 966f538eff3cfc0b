/*
 * Static helpers for packed long values, int progressions and the app files directory. A packed
 * value carries a float in its upper 32 bits and flags in bits 0 and 1, and comparePacked reads
 * both through the other packed helpers. A synchronized pool with room for 16 objects is kept for
 * shared use.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;

public abstract class StorageUtils {
    public static final androidx.core.util.Pools.SynchronizedPool<Object> defaultPool = new androidx.core.util.Pools.SynchronizedPool<>(16);

    public static final float highBitsToFloat(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    // Last element reached when stepping from start towards end by step.
    public static final int progressionLastElement(int i, int i2, int i3) {
        // Example: start 1, end 10, step 4 gives (10 mod 4 − 1 mod 4) mod 4 = 1, so the result is
        // 10 − 1 = 9, the last of 1, 5, 9. An empty range returns end.
        if (i3 > 0) {
            if (i < i2) {
                int endMod = i2 % i3;
                int endRem = endMod < 0 ? endMod + i3 : endMod;
                int startMod = i % i3;
                int diff = (endRem - (startMod < 0 ? startMod + i3 : startMod)) % i3;
                return i2 - (diff < 0 ? diff + i3 : diff);
            }
        } else {
            if (i3 >= 0) {
                // A zero step is reported and yields 0 instead of an element.
                DebugLog.fail("Step is zero.");
                return 0;
            }
            if (i > i2) {
                int negStep = -i3;
                int startMod = i % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = i2 % negStep;
                int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + i2;
            }
        }
        return i2;
    }

    public static File getFilesDirWithRetry(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir;
        }
        // A null files directory is retried once after a blocking 100 ms sleep. A second null is
        // logged and still returned, so callers must handle null.
        SystemClock.sleep(100L);
        File retriedFilesDir = context.getFilesDir();
        if (retriedFilesDir == null) {
            DebugLog.warn("getFilesDir returned null twice.");
        }
        return retriedFilesDir;
    }

    public static final int comparePacked(long j, long j2) {
        boolean firstFlag = isFirstFlagSet(j);
        if (firstFlag != isFirstFlagSet(j2)) {
            // A value with bit 0 set sorts before one without it.
            return firstFlag ? -1 : 1;
        }
        int signum = (int) Math.signum(highBitsToFloat(j) - highBitsToFloat(j2));
        // When both floats are non-negative and bit 1 differs, the value with bit 1 set sorts
        // first. Otherwise the sign of the float difference decides, so 2.0 against 3.0 gives −1.
        return (Math.min(highBitsToFloat(j), highBitsToFloat(j2)) < 0.0f || isSecondFlagSet(j) == isSecondFlagSet(j2)) ? signum : isSecondFlagSet(j) ? -1 : 1;
    }

    public static final boolean isSecondFlagSet(long j) {
        return (j & 2) != 0;
    }

    public static final boolean isFirstFlagSet(long j) {
        return (j & 1) != 0;
    }
}
