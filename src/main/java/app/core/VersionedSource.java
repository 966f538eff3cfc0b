package app.core;

/** A source whose state is versioned by key. */
public interface VersionedSource {
    boolean isVisibleFor(VersionKey key);
}
