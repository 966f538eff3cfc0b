/*
 * Both methods always throw: raise throws an IllegalStateException and reportIllegalArgument
 * throws an IllegalArgumentException, each carrying the message.
 */
package app.core;

public final class Failures {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
