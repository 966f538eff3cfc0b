/*
 * Holds only an empty companion, reached through the static Companion field.
 */
package app.core;

public final class Category {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
