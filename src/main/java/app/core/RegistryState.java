/*
 * Keeps one static, mutable int version shared by every caller; it starts at 0.
 */
package app.core;

public final class RegistryState {
    public static int version;
}
