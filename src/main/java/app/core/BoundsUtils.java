package app.core;

public final class BoundsUtils {
    /**
     * Math.round rounds halves up: 2.5 becomes 3 and -2.5 becomes -2.
     */
    public static IntBounds round(FloatBounds bounds) {
        return new IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }
}
