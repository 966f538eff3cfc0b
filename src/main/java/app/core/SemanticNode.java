package app.core;

import java.util.List;

/** A node of the semantics tree: children, visibility, layout coordinates, vertical scrollability. */
public interface SemanticNode {
    List<SemanticNode> getChildren();

    boolean isVisible();

    NodeCoordinates getCoordinates();

    boolean canScrollVertically();
}
