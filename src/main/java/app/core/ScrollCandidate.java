package app.core;

/** A vertically scrollable node that scroll capture may use, at its depth in the tree. */
public final class ScrollCandidate {
    public final SemanticNode node;
    public final int depth;
    public final IntBounds viewportBounds;
    public final NodeCoordinates coordinates;

    public ScrollCandidate(SemanticNode node, int depth, IntBounds viewportBounds, NodeCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
