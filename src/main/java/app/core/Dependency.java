/*
 * An interface that declares no methods; DependencyHolder stores one.
 */
package app.core;

public interface Dependency {
}
