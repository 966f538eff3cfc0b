/*
 * Throws an IndexOutOfBoundsException with no message whenever it is called; it never returns.
 */
package app.core;

public final class BoundsCheck {
    public static void fail() {
        throw new IndexOutOfBoundsException();
    }
}
