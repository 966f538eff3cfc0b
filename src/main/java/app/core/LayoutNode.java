package app.core;

/** Something an Anchor's position is passed on to (ConstraintLayout's Dependency). */
public interface LayoutNode {
}
