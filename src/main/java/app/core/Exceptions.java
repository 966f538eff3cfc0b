package app.core;

public final class Exceptions {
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
