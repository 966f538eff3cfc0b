/*
 * Marker type for ToggleList entries; Toggle is one implementation.
 */
package app.core;

public interface ToggleEntry {
}
