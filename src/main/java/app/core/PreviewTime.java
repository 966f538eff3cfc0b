package app.core;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** The hour the clock style previews show. */
final class PreviewTime {
    static final int HOUR = 10;
}

/** Errors of composition-local defaults that have no value. */
final class ProviderErrors {
    static void raise(String message) {
        throw new IllegalStateException(message);
    }
}

/** Compose's mutableStateOf. */
final class MutableStates {
    static Object of(Object initial) {
        return StateFactory.create(initial);
    }
}

/** A composition local's value before any provider sets one. */
final class PlaceholderValue {
}

/** A Unit-returning case's result. */
final class VoidResult {
    static final Object INSTANCE = kotlin.Unit.INSTANCE;
}

/** SQLiteDatabase's hidden session methods, looked up once (null where the platform lacks them). */
final class SqliteSessionMethods {
    static final LazyValue threadSessionMethod = LazyFactory.create(3, new ObjectProvider(22));
    static final LazyValue beginTransactionMethod = LazyFactory.create(3, new ObjectProvider(23));
}

/** Kotlin collection helpers. */
final class CollectionUtils {
    static List toList(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** Joins the entries with separator ("null" for a null entry); the rest are defaults by mask. */
    static String joinToString(Object[] array, CharSequence separator, Object unused, int mask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(array[i]);
        }
        return sb.toString();
    }
}

final class ArrayLists {
    static List toList(Object[] array) {
        return CollectionUtils.toList(array);
    }
}

final class ArrayConversions {
    static List toList(Object[] array) {
        return CollectionUtils.toList(array);
    }
}

final class ListUtils {
    static List toMutableList(Collection collection) {
        return new ArrayList<>(collection);
    }
}

final class RangeUtils {
    static long coerceIn(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }
}

final class TextChecks {
    static boolean isBlank(CharSequence text) {
        return CharSequences.isBlank(text);
    }
}
