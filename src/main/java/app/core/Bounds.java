package app.core;

/**
 * Size limits in dp (NaN: unspecified); enforceIncoming keeps the incoming constraints in force.
 * The int form is the one with defaults: each set bit of mask (1 minWidth, 2 minHeight, 4 maxWidth,
 * 8 maxHeight) leaves that limit unspecified, and incoming constraints are enforced.
 */
public final class Bounds implements Modifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public Bounds(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    public Bounds(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }
}
