/*
 * Loads a request under given options into a pending task; each TaskGroup holds one.
 */
package app.core;

public interface TaskLoader {
    PendingTask load(Object options, LoadRequest request);
}
