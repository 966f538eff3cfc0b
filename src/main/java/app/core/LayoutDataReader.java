package app.core;

public final class LayoutDataReader {
    /** The value of a local that node sees: the one provided above it, else the key's default. */
    public static Object read(LayoutModifierBase node, ValueSupplier key) {
        return node.locals.containsKey(key) ? node.locals.get(key) : key.invoke();
    }
}
