package app.core;

/** Puts two entries into a package map with one call. */
public final class MapPairs {
    public static void putPair(Object firstValue, PackageMap map, String firstKey, Object secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void putBoxedPair(PackageMap map, String firstKey, Object firstValue, Object secondValue,
            String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
