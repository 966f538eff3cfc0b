/*
 * A map of extensions keyed by any object, created with the given initial capacity.
 */
package app.core;

import java.util.HashMap;

/** Registered extensions by key. */
public final class ExtensionRegistry {
    public final HashMap<Object, Object> extensions;

    public ExtensionRegistry(int capacity) {
        extensions = new HashMap<>(capacity);
    }
}
