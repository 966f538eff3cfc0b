package app.core;

/** Ordinals of the int-valued enums (values start at 1). */
public final class EnumUnboxingUtility {
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
