/*
 * Forwards all three arguments unchanged to the action's run; a null action throws
 * NullPointerException.
 */
package app.core;

public final class ActionRunner {
    public static void run(Action action, ContentBlock content, FrameScope scope, Object kind) {
        action.run(content, scope, kind);
    }
}
