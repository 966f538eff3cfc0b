/*
 * Accepts a command object; CommandBus runs each one at once.
 */
package app.core;

public interface CommandQueue {
    void enqueue(Object command);
}
