/*
 * Holds one mutable owner reference that subclasses inherit and callers may set.
 */
package app.core;

public class Target {
    public Object owner;
}
