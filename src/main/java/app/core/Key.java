/*
 * Holds one shared Object instance, created once when the class loads.
 */
package app.core;

public final class Key {
    public static final Object second = new Object();
}
