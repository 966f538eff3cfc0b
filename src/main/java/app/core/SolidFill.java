/*
 * An immutable wrapper around the int colour of a fill.
 */
package app.core;

public final class SolidFill {
    public final int color;

    public SolidFill(int color) {
        this.color = color;
    }
}
