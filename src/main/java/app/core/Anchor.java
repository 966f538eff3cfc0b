package app.core;

import java.util.ArrayList;

/** One end of a constraint's run: the nodes that follow it, at offset (margin) from it. */
public final class Anchor implements LayoutNode {
    public final Constraint constraint;
    public final ArrayList children = new ArrayList();
    public int offset;

    public Anchor(Constraint constraint) {
        this.constraint = constraint;
    }
}
