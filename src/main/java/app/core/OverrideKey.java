package app.core;

/** The key of a node's local override value. */
public final class OverrideKey {
    public static final OverrideKey INSTANCE = new OverrideKey();
}
