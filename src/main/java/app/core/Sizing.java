/*
 * A mutable width and MeasuredSize pair, both set by callers.
 */
package app.core;

public final class Sizing {
    public int width;
    public MeasuredSize size;
}
