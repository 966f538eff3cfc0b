/*
 * Always throws an IllegalArgumentException with the given message; fail never returns normally.
 */
package app.core;

public final class Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
