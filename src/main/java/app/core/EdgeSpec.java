package app.core;

/**
 * Wraps content at its own size inside the incoming bounds along direction (1 vertical, 2
 * horizontal, 3 both), placed by spec; unbounded lets the content exceed the maximum.
 */
public final class EdgeSpec implements Modifier {
    public final int direction;
    public final boolean unbounded;
    public final SideSpec spec;
    public final Object alignment;

    public EdgeSpec(int direction, boolean unbounded, SideSpec spec, Object alignment) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.spec = spec;
        this.alignment = alignment;
    }
}
