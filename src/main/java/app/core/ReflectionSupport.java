/*
 * Holds a single shared ReflectionSupport instance, reachable through its static field.
 */
package app.core;

public final class ReflectionSupport {
    public static final ReflectionSupport instance = new ReflectionSupport();
}
