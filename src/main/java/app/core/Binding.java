/*
 * Holds a single untyped, mutable handler reference, which is null until set.
 */
package app.core;

public final class Binding {
    public Object handler;
}
