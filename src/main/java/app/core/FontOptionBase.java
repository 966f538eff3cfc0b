package app.core;

/** A font choice; its cache key names the font's files. */
public abstract class FontOptionBase {
    public abstract String cacheKey();
}
