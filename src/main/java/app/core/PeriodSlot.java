/*
 * A mutable pair of a window index and an untyped uid.
 */
package app.core;

public final class PeriodSlot {
    public int windowIndex;
    public Object uid;
}
