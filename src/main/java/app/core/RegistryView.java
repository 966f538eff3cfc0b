/*
 * Marker interface with no methods; RegistrySnapshot is one type implementing it.
 */
package app.core;

public interface RegistryView {
}
