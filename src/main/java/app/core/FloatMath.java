package app.core;

public final class FloatMath {
    /** start + (end - start) * fraction; the start is passed twice, as the inlined call does. */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }

    /** One step of a data class hash: (hash + hash of value) * multiplier. */
    public static int combineHash(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String describe(int status) {
        return "status " + status;
    }
}
