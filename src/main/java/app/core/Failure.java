/*
 * A failure that is described by a single message string.
 */
package app.core;

public interface Failure {
    String message();
}
