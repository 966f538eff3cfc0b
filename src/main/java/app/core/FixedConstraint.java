package app.core;

/** A helper's run (guideline, barrier): it pins positions, they are not walked through. */
public final class FixedConstraint extends Constraint {
}
