/*
 * Metrics sink that rejects every value it receives, plus a static helper that logs caught
 * failures to Android's error log under the tag ErrorSink.
 */
package app.core;

public final class ErrorSink implements MetricsSink {
    public static final ErrorSink INSTANCE = new ErrorSink();

    static {
        ExceptionFactory.register(ExceptionFactory.wrap(MarkerType.class, ExceptionFactory.withArity(ExceptionFactory.wrap(MarkerType.class, ExceptionFactory.withArity(ExceptionFactory.wrap(MarkerType.class, new LeafType(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object current, Object previous) {
        // Never returns; the exception built from current is always thrown.
        throw ExceptionFactory.unsupported(current);
    }

    /** Logs a failure that a view action caught. */
    public static void report(String message, Exception error) {
        android.util.Log.e("ErrorSink", message, error);
    }
}
