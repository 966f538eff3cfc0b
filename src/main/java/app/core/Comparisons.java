/*
 * Null-safe compare: the same reference gives 0, and null sorts first.
 */
package app.core;

public final class Comparisons {
    @SuppressWarnings("unchecked")
    public static int compare(Comparable a, Comparable b) {
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }
}
