/*
 * Builds comparators that order objects by a list of key selectors, each selector breaking ties
 * left by the one before.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeyComparators {
    /** Compares by each selector's Comparable key in turn; nulls first. */
    @SafeVarargs
    public static Comparator<Object> of(Function1<Object, ? extends Comparable>... selectors) {
        return (a, b) -> {
            for (Function1<Object, ? extends Comparable> selector : selectors) {
                Comparable x = selector.invoke(a);
                Comparable y = selector.invoke(b);
                // For example, keys null and "a" give -1, so null sorts first, and two null keys
                // give 0.
                int result = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }
}
