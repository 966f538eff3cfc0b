/*
 * Presents an array as a fixed-size list: get and size read the array directly, while AbstractList
 * rejects add, set and remove.
 */
package core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An enum's entries over its values() array. */
public final class ArrayEnumEntryList<E extends Enum<E>> extends AbstractList<E> implements EnumEntryList<E>, RandomAccess {
    private final E[] entries;

    public ArrayEnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
