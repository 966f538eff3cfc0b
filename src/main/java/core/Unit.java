/*
 * Re-exposes kotlin.Unit.INSTANCE as a plain Object constant in core.
 */
package core;

public final class Unit {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;
}
