package app.core;

/**
 * Empty class with no state or behaviour of its own.
 */
public final class Marker {
}
