/*
 * Exposes Kotlin's Unit singleton as a plain Object constant for Java callers.
 */
package app.core;

public final class UnitResult {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;
}
