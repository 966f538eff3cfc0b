package app.core;

/** The preference row a click handler runs for. */
public interface StartEvent {
}
