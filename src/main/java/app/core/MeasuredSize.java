/*
 * An immutable integer width and height, fixed at construction.
 */
package app.core;

public final class MeasuredSize {
    public final int width;
    public final int height;

    public MeasuredSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
