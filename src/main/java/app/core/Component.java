/*
 * Marker interface shared by Components and CompositeComponent; it has no methods.
 */
package app.core;

public interface Component {
}
