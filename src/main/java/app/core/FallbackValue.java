/*
 * Holds one packed long value, fixed after construction.
 */
package app.core;

public final class FallbackValue {
    public final long packed;

    public FallbackValue(long packed) {
        this.packed = packed;
    }
}
