/*
 * Marker subtype of CoroutineScope that adds no members of its own.
 */
package app.core;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
