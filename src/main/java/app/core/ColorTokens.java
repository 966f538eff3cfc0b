package app.core;

public final class ColorTokens {
    public static final int DEFAULT = 0xFF000000;
    /** No colour chosen: readers fall back to their own. */
    public static final int UNSPECIFIED = 0x10;
}
