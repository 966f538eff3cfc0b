package app.core;

/** The key of a node's local fallback value. */
public final class FallbackKey {
    public static final FallbackKey INSTANCE = new FallbackKey();
}
