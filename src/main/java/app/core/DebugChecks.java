package app.core;

/** Precondition checks of the span chain. */
public final class DebugChecks {
    /** A new level may only link to a parent that is frozen, so the parent can no longer change. */
    public static void checkNotFrozen(boolean parentFrozen) {
        if (!parentFrozen) {
            throw new IllegalStateException("Parent must be frozen");
        }
    }
}
