package app.core;

/** The two-state preference row a toggle handler runs for. */
public interface ToggleEvent {
}
