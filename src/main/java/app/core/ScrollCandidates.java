package app.core;

import kotlin.jvm.functions.Function1;

public final class ScrollCandidates {
    /**
     * Hands each visible, non-empty, vertically scrollable descendant of from to onCandidate, then
     * looks inside it one level deeper. Invisible or empty nodes hide their whole subtree.
     */
    public static void collect(SemanticNode from, int depth, Function1 onCandidate) {
        for (SemanticNode node : from.getChildren()) {
            if (!node.isVisible()) {
                continue;
            }
            NodeCoordinates coordinates = node.getCoordinates();
            IntBounds viewport = BoundsUtils.round(CoordinateUtils.findRoot(coordinates).boundsOf(coordinates, true));
            if (viewport.isEmpty()) {
                continue;
            }
            if (node.canScrollVertically()) {
                onCandidate.invoke(new ScrollCandidate(node, depth, viewport, coordinates));
                collect(node, depth + 1, onCandidate);
            } else {
                collect(node, depth, onCandidate);
            }
        }
    }
}
