/*
 * Holds one mutable Runnable, null until a caller assigns it.
 */
package app.core;

public final class DialogEntry {
    public Runnable action;
}
