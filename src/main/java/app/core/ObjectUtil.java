/*
 * Null-safe equality: two nulls are equal, one null is not.
 */
package app.core;

import java.util.Objects;

public final class ObjectUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
