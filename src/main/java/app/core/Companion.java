package app.core;

/** AppListManager's companion. */
public final class Companion {
}
