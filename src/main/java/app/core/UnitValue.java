/*
 * Two names, INSTANCE and UNIT, for the same Kotlin Unit singleton.
 */
package app.core;

public final class UnitValue {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;
    public static final Object UNIT = kotlin.Unit.INSTANCE;
}
