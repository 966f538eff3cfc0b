package app.core;

/** One themed path of a vector: cap (styleA), join (styleB) and colour type (value), each ordinal + 1. */
public final class PathSpec {
    public final int styleA;
    public final int styleB;
    public final int value;
    public final String path;

    public PathSpec(int cap, int join, int type, String path) {
        this.styleA = cap;
        this.styleB = join;
        this.value = type;
        this.path = path;
    }
}
