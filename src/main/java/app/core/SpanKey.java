package app.core;

/** A key of a SpanMap, compared by identity. */
public final class SpanKey {
}
