package app.core;

/** Where nothing can be hidden from the app list. */
public final class NoBlacklist extends BlacklistStore {
}
