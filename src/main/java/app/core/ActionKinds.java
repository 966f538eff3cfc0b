/*
 * Boxes the int kind as an Integer so it can be passed around as a plain Object.
 */
package app.core;

public final class ActionKinds {
    public static Object create(int kind) {
        return kind;
    }
}
