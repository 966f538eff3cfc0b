package app.core;

/** The key of the default source entry. */
public final class SourceKeys {
    public static final Object DEFAULT = new Object();
}
