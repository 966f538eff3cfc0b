package app.core;

/** Where a section's resources come from. */
public interface ResourceSource {
}
