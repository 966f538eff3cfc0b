package app.core;

/** A shortcut row as AppDao reads it. */
public final class AppRecord extends ShortcutRecord {
    public AppRecord(int id, String packageName, String shortcutId, long serial, String label, int flags) {
        super(id, packageName, shortcutId, serial, label, flags);
    }
}
