package app.core;

/** The ordinal of an enum value stored as ordinal + 1. */
public final class EnumIndex {
    public static int toIndex(int value) {
        return EnumUnboxingUtility.ordinal(value);
    }
}
