/*
 * Keeps keys and values in two parallel lists in insertion order, so a key's index in keys is also
 * its value's index in values.
 */
package app.core;

import java.util.ArrayList;

/** A small insertion-ordered map of one SpanExtras level. */
public final class SpanMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    public int size;

    public void put(Object key, Object value) {
        // indexOf matches keys by equals. A key that is already present keeps its place and only
        // its value is replaced, so size counts distinct keys.
        int index = this.keys.indexOf(key);
        if (index >= 0) {
            this.values.set(index, value);
            return;
        }
        this.keys.add(key);
        this.values.add(value);
        this.size++;
    }

    public boolean containsKey(Object key) {
        return this.keys.contains(key);
    }

    /**
     * The index follows insertion order: valueAt(0) is the value of the first key added.
     */
    public Object valueAt(int index) {
        return this.values.get(index);
    }

    public boolean isEmpty() {
        return this.size == 0;
    }
}
