/*
 * Holds only a shared INSTANCE, with no state or methods.
 */
package app.core;

public final class StringTransformerCompanion {
    public static final StringTransformerCompanion INSTANCE = new StringTransformerCompanion();
}
