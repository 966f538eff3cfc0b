package app.core;

/** Fingerprints its state for a key. */
public interface StateProvider {
    StateHash computeStateHash(VersionKey key, HashContext context);
}
