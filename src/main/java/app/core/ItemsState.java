/*
 * Holds one mutable scope reference, typed only as Object.
 */
package app.core;

public final class ItemsState {
    public Object scope;
}
