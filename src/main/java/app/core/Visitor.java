package app.core;

/** Visits a component tree. */
public interface Visitor {
}
