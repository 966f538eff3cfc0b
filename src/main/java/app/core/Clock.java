/*
 * Empty marker interface; it declares no methods to implement.
 */
package app.core;

public interface Clock {
}
