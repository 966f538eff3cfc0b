package app.core;

/** Binds a component to its view. */
public interface ViewBinder {
}
