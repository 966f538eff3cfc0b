/*
 * A mutable holder of one integer minimum, read and written directly.
 */
package app.core;

public final class Range {
    public int minimum;
}
