package app.core;

/** A single choice: the index chosen now. */
public final class DismissTarget {
    public int current;
}
