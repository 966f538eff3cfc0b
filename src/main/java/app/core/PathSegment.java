package app.core;

/** A vector path command; flags says whether it is a curve (2) and a quadratic one (1). */
public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
