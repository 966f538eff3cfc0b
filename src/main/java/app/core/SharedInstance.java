/*
 * Exposes an eagerly created instance through INSTANCE; the class declares no fields or methods.
 */
package app.core;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
