/*
 * An immutable wrapper around one int colour value.
 */
package app.core;

public final class SolidColor {
    public final int color;

    public SolidColor(int color) {
        this.color = color;
    }
}
