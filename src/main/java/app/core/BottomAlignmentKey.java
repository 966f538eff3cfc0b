package app.core;

/** Alignment line: space beside the child's bottom inside the enlarged box. */
public final class BottomAlignmentKey {
}
