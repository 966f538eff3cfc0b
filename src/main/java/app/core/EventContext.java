package app.core;

/** The row view holder a preference handler runs with. */
public interface EventContext {
}
