/*
 * A marker interface with no methods of its own.
 */
package app.core;

public interface StoreDependency {
}
