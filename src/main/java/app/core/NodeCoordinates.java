package app.core;

/** A node's place in the layout: its parent, and the bounds of a descendant in its own space. */
public interface NodeCoordinates {
    NodeCoordinates getParent();

    FloatBounds boundsOf(NodeCoordinates descendant, boolean clipBounds);
}
