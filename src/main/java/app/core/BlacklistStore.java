package app.core;

/** The app list's hidden entries; snapshot is the entry that stands for them in the list. */
public class BlacklistStore {
    public PageCacheEntry entry;

    public PageCacheEntry snapshot() {
        return entry;
    }
}
