package app.core;

public final class MathUtils {
    /** The measured width, at least the minimum (pixels). */
    public static float combine(int minimum, MeasuredSize size) {
        return Math.max(minimum, size.width);
    }
}
