/*
 * A callback that runs with a content block, a frame scope and a kind object.
 */
package app.core;

public interface Action {
    void run(ContentBlock content, FrameScope scope, Object kind);
}
