/*
 * Turns a stored shortcut row into an app list item and answers flag questions about it.
 */
package app.core;

import android.os.UserHandle;

/** A shortcut (or folder of shortcuts) in the app list. */
public final class CacheKey extends ShortcutItem {
    public final String shortcutId;
    public final int flags;

    public CacheKey(ShortcutRecord record, UserHandle user) {
        // The record's long serial is cast to int, so only its low 32 bits reach Serial.
        super(new ComponentKey(record.packageName, user), new ItemSpec(record.id, 2), record.label,
                IconStyleProvider.DEFAULT, ShortcutPolicy.PINNED, new Serial((int) record.serial), null);
        this.shortcutId = record.shortcutId;
        this.flags = record.flags;
    }

    /**
     * Each check tests its own mask against the stored flags, so a flags value of zero makes all
     * three checks false.
     */
    public boolean isEnabled() {
        return (flags & ShortcutRecord.FLAG_ENABLED) != 0;
    }

    public boolean isPinned() {
        return (flags & ShortcutRecord.FLAG_PINNED) != 0;
    }

    public boolean isFolder() {
        return (flags & ShortcutRecord.FLAG_FOLDER) != 0;
    }
}
