package app.core;

/** Hash of an unboxed enum value (its ordinal + 1). */
public final class EnumHashes {
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
