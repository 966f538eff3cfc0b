package app.core;

public final class IllegalStates {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
