/*
 * Holds an immutable rectangle given by its four integer edges.
 */
package app.core;

public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getHeight() {
        // Negative when bottom lies above top.
        return this.bottom - this.top;
    }

    public boolean isEmpty() {
        // Edges that are equal or crossed on either axis count as empty.
        return this.left >= this.right || this.top >= this.bottom;
    }
}
