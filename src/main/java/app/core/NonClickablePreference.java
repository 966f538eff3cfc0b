package app.core;

/** A row that takes no clicks. */
public interface NonClickablePreference {
}
