/*
 * A marker interface with no members for implementers to fill.
 */
package app.core;

public interface AsyncRunner {
}
