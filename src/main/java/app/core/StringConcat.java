package app.core;

import java.util.Objects;

/** Outlined helpers of generated hashCode/toString bodies. */
public final class StringConcat {
    private StringConcat() {}

    /** One step of a data class hash: (acc + hash(s)) * multiplier. */
    public static int combineHash(int acc, String s, int multiplier) {
        return (acc + Objects.hashCode(s)) * multiplier;
    }

    /** The name of an image request's precision, stored as ordinal + 1 (0 = none). */
    public static String describe(int precision) {
        return precision == 1 ? "EXACT" : precision == 2 ? "INEXACT" : "null";
    }
}
