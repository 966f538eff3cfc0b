/*
 * Holds a kind code and an array of components; the constructor stores the array as passed.
 */
package app.core;

/** Components combined, chosen by kind. */
public final class CompositeComponent implements Component {
    public final int kind;
    public final Component[] components;

    public CompositeComponent(int kind, Component[] components) {
        this.kind = kind;
        this.components = components;
    }
}
