/*
 * An immutable wrapper around a single int value.
 */
package app.core;

public final class SizeValue {
    public final int value;

    public SizeValue(int value) {
        this.value = value;
    }
}
