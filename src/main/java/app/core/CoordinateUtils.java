/*
 * Walks parent links up from a node's coordinates to the topmost one; a node without a parent is
 * its own root.
 */
package app.core;

public final class CoordinateUtils {
    public static NodeCoordinates findRoot(NodeCoordinates coordinates) {
        NodeCoordinates root = coordinates;
        for (NodeCoordinates parent = root.getParent(); parent != null; parent = parent.getParent()) {
            root = parent;
        }
        return root;
    }
}
