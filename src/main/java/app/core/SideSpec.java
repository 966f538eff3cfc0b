package app.core;

/**
 * Where wrapped content sits in its box: kind 5 aligns horizontally, 6 vertically, 7 both, by
 * alignment.
 */
public final class SideSpec {
    public final int kind;
    public final Object alignment;

    public SideSpec(int kind, Object alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }
}
