/*
 * Holds two mutable, untyped layout references: a root and an expand layout.
 */
package app.core;

public final class ToggleViews {
    public Object rootLayout;
    public Object expandLayout;
}
