/*
 * Marker interface with no members; DialogManagerImpl implements it.
 */
package app.core;

public interface DialogOwner {
}
