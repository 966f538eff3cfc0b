/*
 * Holds one shared per-thread slot, where each thread sees only its own value.
 */
package app.core;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal current = new ThreadLocal<>();
}
