/*
 * fail always throws IllegalStateException, so it never returns to its caller.
 */
package app.core;

public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException("This code should not be reached.");
    }
}
