/*
 * Kotlin collection helpers callable from Java, for end elements, prefixes, list copies and text
 * joins; join and checkAll pass straight through to joinToString.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection helpers; an int mask marks the arguments left at their defaults. */
public final class IterableUtils {

    public static Object firstOrNull(List<?> list) {
        // Null for an empty list, and also when the first element itself is null.
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object lastOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static List take(Iterable<?> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /**
     * Same as take: an n past the size returns all elements, and a negative n throws.
     */
    public static List limit(Iterable<?> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }

    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // For example, [1, 2] with prefix "[", postfix "]", separator "-" and mask 0 gives
        // "[1-2]", while mask 1 gives "[1, 2]".
        StringBuilder sb = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        boolean first = true;
        for (Object item : items) {
            // The separator goes only between items, so an empty iterable yields just the prefix
            // plus the postfix.
            if (!first) {
                sb.append(sep);
            }
            first = false;
            // The transform's result is cast to CharSequence, so any other result type throws.
            sb.append((mask & 32) != 0 || transform == null ? String.valueOf(item) : (CharSequence) transform.invoke(item));
        }
        return sb.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String checkAll(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
