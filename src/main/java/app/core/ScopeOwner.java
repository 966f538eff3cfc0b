/*
 * Abstract base with one mutable coroutine scope field, which stays null until something sets it.
 */
package app.core;

public abstract class ScopeOwner {
    public kotlinx.coroutines.CoroutineScope scope;
}
