/*
 * Declares no methods, so it serves only as a type to implement.
 */
package app.core;

public interface SyncDependency {
}
