/*
 * Declares no fields or methods, so it holds no state or behaviour.
 */
package app.core;

public final class FunctionCompanion {
}
