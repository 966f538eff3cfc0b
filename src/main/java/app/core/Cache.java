/*
 * Stores measured Sizing per item in a HashMap; lookup returns null for an item that was never
 * stored.
 */
package app.core;

import java.util.HashMap;

/** Measured sizes by item. */
public final class Cache {
    public final HashMap<Object, Sizing> sizes = new HashMap<>();

    public Sizing lookup(Object item) {
        return sizes.get(item);
    }
}
