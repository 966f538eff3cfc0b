package app.core;

/** A widget's run along one axis: start and end anchors and the wrapped length between them. */
public class Constraint {
    public final Anchor start = new Anchor(this);
    public final Anchor end = new Anchor(this);
    public boolean resolved;
    public int length;

    /** The wrap length: the resolved dimension, else 0. */
    public long getLength() {
        return this.resolved ? this.length : 0;
    }
}
