package app.core;

/** The icon of the default font choice. */
public final class DefaultFontIcon implements IconSpec {
    public static final DefaultFontIcon instance = new DefaultFontIcon();
}
