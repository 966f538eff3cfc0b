/*
 * Arrays.asList gives a fixed-size view of the array: writes reach the array, while add and remove
 * throw.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
