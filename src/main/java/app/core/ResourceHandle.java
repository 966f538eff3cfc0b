/*
 * Declares one close operation for a held resource.
 */
package app.core;

public interface ResourceHandle {
    void close();
}
