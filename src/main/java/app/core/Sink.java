/*
 * A receiver that is attached to a Tag through bind.
 */
package app.core;

public interface Sink {
    void bind(Tag tag);
}
