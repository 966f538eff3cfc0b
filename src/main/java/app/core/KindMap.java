package app.core;

/** Path colour type by ordinal: background fill 1, foreground fill 2, stroke 3. */
public final class KindMap {
    public static final int[] values = {1, 2, 3};
}
