package app.core;

/** The root of a component tree. */
public interface Root {
}
