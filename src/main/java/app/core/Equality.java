/*
 * Four static names for one null-tolerant equality test. Each delegates to Objects.equals, so two
 * nulls compare equal.
 */
package app.core;

import java.util.Objects;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
