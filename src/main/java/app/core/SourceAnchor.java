package app.core;

/** A position in the source information that a search looks for. */
public final class SourceAnchor {
}
