package app.core;

/** Alignment line: space above the child inside the enlarged box. */
public final class TopAlignmentKey {
}
