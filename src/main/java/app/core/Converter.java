/*
 * Builds cache keys from shortcut records by resolving each record's user serial number to a
 * UserHandle through UserManager.
 */
package app.core;

import android.os.UserManager;

/** Turns shortcut rows into app list entries. */
public final class Converter {
    public final UserManager users;

    public Converter(UserManager users) {
        this.users = users;
    }

    public CacheKey convert(ShortcutRecord record) {
        // getUserForSerialNumber gives null for a serial that matches no user.
        return new CacheKey(record, users.getUserForSerialNumber(record.serial));
    }

    public PageCacheEntry convertRecord(AppRecord record) {
        return convert(record);
    }
}
