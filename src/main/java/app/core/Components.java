/*
 * Stateless component whose single shared instance is DEFAULT.
 */
package app.core;

public final class Components implements Component {
    public static final Components DEFAULT = new Components();
}
