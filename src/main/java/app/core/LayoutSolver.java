/*
 * Finds the furthest and nearest positions reachable from an anchor by recursive walks over
 * anchors and constraints. computeMaxPosition moves forward: each child anchor under a different
 * constraint is visited at the limit plus its offset, and a constraint's start anchor jumps to its
 * end anchor by the constraint's length. computeMinPosition mirrors this backward, from end to
 * start. An anchor whose constraint is a FixedConstraint returns the limit unchanged and ends that
 * branch.
 */
package app.core;

import java.util.ArrayList;

public final class LayoutSolver {
    public Constraint owner;
    public ArrayList chain;

    public static final long computeMaxPosition(Anchor anchor, long limit) {
        Constraint chain = anchor.constraint;
        ArrayList children = anchor.children;
        // A fixed constraint pins this anchor, so its children are never visited.
        if (chain instanceof FixedConstraint) {
            return limit;
        }
        long best = limit;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            LayoutNode node = (LayoutNode) children.get(i);
            if (node instanceof Anchor) {
                Anchor child = (Anchor) node;
                // Children on the same constraint are skipped here; that constraint is handled
                // once below through its start and end anchors.
                if (child.constraint != chain) {
                    best = Math.max(best, computeMaxPosition(child, child.offset + limit));
                }
            }
        }
        Anchor start = chain.start;
        Anchor end = chain.end;
        if (anchor == start) {
            long position = chain.getLength() + limit;
            // With limit 10, length 5 and end offset 2, the position is 15 and the result is the
            // largest of best, the walk from the end anchor at 15, and 13.
            return Math.max(Math.max(best, computeMaxPosition(end, position)), position - end.offset);
        }
        return best;
    }

    public static final long computeMinPosition(Anchor anchor, long limit) {
        Constraint chain = anchor.constraint;
        ArrayList children = anchor.children;
        if (chain instanceof FixedConstraint) {
            return limit;
        }
        long best = limit;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            LayoutNode node = (LayoutNode) children.get(i);
            if (node instanceof Anchor) {
                Anchor child = (Anchor) node;
                if (child.constraint != chain) {
                    best = Math.min(best, computeMinPosition(child, child.offset + limit));
                }
            }
        }
        Anchor end = chain.end;
        Anchor start = chain.start;
        if (anchor == end) {
            long position = limit - chain.getLength();
            // With limit 10, length 5 and start offset 2, the position is 5 and the result is the
            // smallest of best, the walk from the start anchor at 5, and 3.
            return Math.min(Math.min(best, computeMinPosition(start, position)), position - start.offset);
        }
        return best;
    }
}
