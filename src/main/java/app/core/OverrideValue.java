/*
 * Wraps one packed long, fixed at construction.
 */
package app.core;

public final class OverrideValue {
    public final long packed;

    public OverrideValue(long packed) {
        this.packed = packed;
    }
}
