/*
 * Holds one mutable DialogCallback in bind, null until assigned.
 */
package app.core;

public final class LayoutSpec {
    public DialogCallback bind;
}
