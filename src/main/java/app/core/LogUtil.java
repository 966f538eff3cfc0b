/*
 * Static helpers: logging entry points, duration-unit conversion, saturating millisecond
 * multiplication, and a RecyclerView action deferral. Every log method takes LOCK and passes its
 * message, plus any error, to logInternal. That method reduces the error to a short label or a
 * tidied stack trace.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.net.UnknownHostException;

public abstract class LogUtil {
    /**
     * The shared monitor for all log calls. logInternal locks it again while already inside it,
     * which works because Java monitors are reentrant.
     */
    public static final Object LOCK = new Object();

    public static void logDebug(String message) {
        synchronized (LOCK) {
            logInternal(message, null);
        }
    }

    public static void logError(String message, Throwable error) {
        synchronized (LOCK) {
            logInternal(message, error);
        }
    }

    public static void logInfo(String message) {
        synchronized (LOCK) {
            logInternal(message, null);
        }
    }

    public static void logWarning(String message, Throwable error) {
        synchronized (LOCK) {
            logInternal(message, error);
        }
    }

    public static void logVerbose(String message) {
        synchronized (LOCK) {
            logInternal(message, null);
        }
    }

    public static void logTrace(String message) {
        synchronized (LOCK) {
            logInternal(message, null);
        }
    }


    public static final double convertDuration(double value, final DurationUnit sourceUnit, final DurationUnit targetUnit) {
        // TimeUnit.convert truncates, so converting one unit to a coarser one gives 0. For seconds
        // to milliseconds the factor is 1000, so 2.5 becomes 2500. For milliseconds to seconds it
        // falls back to dividing by the reverse factor: 2500 / 1000 = 2.5.
        final long convert = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit);
        if (convert > 0L) {
            return value * convert;
        }
        return value / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit);
    }

    // Multiplies by the unit's length in milliseconds, saturating at MAX_MILLIS.
    public static final long saturatedMultiplyMillis(final long v, final DurationUnit durationUnit) {
        // Picks the multiplier by ordinal: 2 keeps 1, 3 uses 1000, 4 uses 60000, 5 uses 3600000
        // and 6 uses 86400000. Any other ordinal goes to Checks.fail and returns 0.
        final int ordinal = durationUnit.ordinal();
        long n = 1L;
        if (ordinal != 2) {
            if (ordinal == 3) {
                n = 1000L;
            }
            else if (ordinal == 4) {
                n = 60000L;
            }
            else if (ordinal == 5) {
                n = 3600000L;
            }
            else {
                if (ordinal != 6) {
                    Checks.fail("Wrong unit for millisMultiplier: ", durationUnit);
                    return 0L;
                }
                n = 86400000L;
            }
        }

        // The shortcuts handle a zero or one operand without the bit-length test, clamping to
        // MAX_MILLIS.
        if (v == 0L) return 0L;
        if (v == 1L) return n <= MAX_MILLIS ? n : MAX_MILLIS;
        if (n == 1L) return v <= MAX_MILLIS ? v : MAX_MILLIS;

        // The sum of the two bit lengths bounds the product below 2^result. Below 63 the product
        // is under 2^62, so it fits under MAX_MILLIS. At exactly 63 it cannot overflow a long, but
        // it still needs a compare. Above 63 the result saturates. For example, v=5000 (13 bits)
        // times n=60000 (16 bits) gives 29, so the method returns 300000000.
        final int result = 128 - Long.numberOfLeadingZeros(n) - Long.numberOfLeadingZeros(v);
        if (result < 63) return v * n;
        if (result <= 63) {
            final long product = v * n;
            if (product <= MAX_MILLIS) return product;
        }
        return MAX_MILLIS;
    }

    /**
     * Equals 2^62 - 1, the cap for saturated results.
     */
    private static final long MAX_MILLIS = 4611686018427387903L;

    /**
     * Runs the action at once unless the RecyclerView is mid-layout. In that case it records an
     * IllegalStateException and reposts a ViewPostAction 100 ms later instead.
     */
    public static final void postUntilNotComputing(final RecyclerView recyclerView, final PendingAction pendingAction) {
        if (recyclerView.isComputingLayout()) {
            // Логируем, что мы поймали ошибку, но не краш
            CrashReporter.recordException(new IllegalStateException("Trying to modify recycler view while computing layout."));
            // Выполняем действие с небольшой задержкой, чтобы дать системе время
            recyclerView.postDelayed(new ViewPostAction(7, recyclerView, pendingAction), 100L);
        } else {
            pendingAction.run();
        }
    }

    // Formats the error's stack trace; the result is not written anywhere.
    public static void logInternal(String message, Throwable error) {
        String errorString = null;
        if (error != null) {
            synchronized(LOCK) {
                Throwable cause = error;
                // Walks the cause chain. If any cause is an UnknownHostException, a fixed label
                // replaces the trace. Otherwise the full trace of the top-level error is used,
                // with each tab turned into four spaces.
                while (true) {
                    if (cause == null) {
                        errorString = Log.getStackTraceString(error).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        errorString = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        }

        if (!TextUtils.isEmpty(errorString)) {
            errorString.replace("\n", "\n  ");
        }
    }
}
