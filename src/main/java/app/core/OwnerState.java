/*
 * Holds one mutable untyped value, null until assigned.
 */
package app.core;

public final class OwnerState {
    public Object value;
}
