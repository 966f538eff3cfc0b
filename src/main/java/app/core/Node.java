package app.core;

/** A node of a component tree. */
public interface Node {
}
