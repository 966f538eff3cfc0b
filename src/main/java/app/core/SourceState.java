package app.core;

/** A media source's timeline. */
public interface SourceState {
}
