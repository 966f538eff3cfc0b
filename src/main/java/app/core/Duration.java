/*
 * Holds one shared DurationCompanion instance in a static field.
 */
package app.core;

public final class Duration {
    public static final DurationCompanion Companion = new DurationCompanion();
}
