/*
 * Exposes kotlin.Unit as a plain Object constant for Java code.
 */
package app.core;

public final class EmptyResult {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;
}
