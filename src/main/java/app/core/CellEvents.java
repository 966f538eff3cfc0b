/*
 * Holds one mutable EventFlags reference, which is null until something assigns it.
 */
package app.core;

public final class CellEvents {
    public EventFlags flags;
}
