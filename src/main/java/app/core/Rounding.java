/*
 * Rounds a float to the nearest int with Math.round; halves go toward positive infinity, so 2.5
 * gives 3 and -2.5 gives -2.
 */
package app.core;

public final class Rounding {
    public static int round(float value) {
        return Math.round(value);
    }
}
