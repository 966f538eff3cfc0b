/*
 * A marker interface with no members; it only tags implementers.
 */
package app.core;

public interface BaseCallback {
}
