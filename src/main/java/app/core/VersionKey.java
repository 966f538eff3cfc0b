package app.core;

/** A versioned piece of state that sources report on. */
public enum VersionKey {
    CHANNEL_VERSION
}
