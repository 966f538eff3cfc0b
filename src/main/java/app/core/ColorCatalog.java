package app.core;

public final class ColorCatalog {
    /** Packs an ARGB colour into a colour value (sRGB: ARGB in the high 32 bits). */
    public static long register(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
