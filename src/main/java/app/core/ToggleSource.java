/*
 * Empty interface with no methods, serving only as a type marker.
 */
package app.core;

public interface ToggleSource {
}
