/*
 * A HashMap from package name to value whose copy is shallow: the map is new, but its values are
 * the same objects.
 */
package app.core;

import java.util.HashMap;

/** Values keyed by package name. */
public final class PackageMap extends HashMap<String, Object> {

    public PackageMap copy() {
        PackageMap copy = new PackageMap();
        copy.putAll(this);
        return copy;
    }
}
