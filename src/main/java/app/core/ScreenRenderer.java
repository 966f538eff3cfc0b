/*
 * Forwards the modifier and the scope to binding.render.
 */
package app.core;

public final class ScreenRenderer {
    public static void render(ScreenBinding binding, ContentModifier modifier, FrameScope scope, Object kind) {
        binding.render(modifier, scope);
    }
}
