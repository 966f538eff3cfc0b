package app.core;

/** VectorDrawableParser's companion; its cache is the static VectorDrawableParser.cache. */
public final class VectorParserCompanion {
}
