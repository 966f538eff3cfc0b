package app.core;

/** The kind of an entry in the app list; PageCacheEntry.positions ranks them by name. */
public final class ShortcutPolicy {
    public static final ShortcutPolicy DEFAULT = new ShortcutPolicy("app");
    public static final ShortcutPolicy PINNED = new ShortcutPolicy("shortcut");
    public final String name;

    public ShortcutPolicy(String name) {
        this.name = name;
    }
}
