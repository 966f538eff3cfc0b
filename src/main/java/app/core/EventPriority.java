/*
 * A priority enum with a single constant, VERY_LOW.
 */
package app.core;

public enum EventPriority {
    VERY_LOW
}
