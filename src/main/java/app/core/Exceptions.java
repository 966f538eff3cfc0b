package app.core;

public final class Exceptions implements SendCallback {
    public final int kind;

    /** The callback of a telemetry send (kind names the sender in the log). */
    public Exceptions(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            android.util.Log.w("Exceptions", "Event of sender " + kind + " not sent", error);
        }
    }

    /** A when over a value that no branch names. */
    public static void fail(Object value) {
        throw new kotlin.NoWhenBranchMatchedException(String.valueOf(value));
    }

    /** No element where one was expected. */
    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void raise(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
