/*
 * Single-method contract for drawing a screen with a content modifier inside a frame scope.
 */
package app.core;

public interface ScreenBinding {
    void render(ContentModifier modifier, FrameScope scope);
}
