package app.core;

/** An entry of a value list; a default entry carries nothing beyond its position. */
public interface ValueEntry {
    boolean isDefault();
}
