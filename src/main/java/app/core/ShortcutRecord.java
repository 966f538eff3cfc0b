/*
 * An immutable row of the shortcuts table. Its flags combine the bit constants, so a row that is
 * enabled and pinned has flags 1 | 2 = 3.
 */
package app.core;

/** A row of the shortcuts table. */
public class ShortcutRecord {
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_PINNED = 2;
    public static final int FLAG_FOLDER = 4;

    public final int id;
    public final String packageName;
    public final String shortcutId;
    public final long serial;
    public final String label;
    /**
     * Test one bit with a mask, e.g. (flags & FLAG_PINNED) != 0.
     */
    public final int flags;

    public ShortcutRecord(int id, String packageName, String shortcutId, long serial, String label, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.serial = serial;
        this.label = label;
        this.flags = flags;
    }
}
