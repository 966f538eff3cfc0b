/*
 * Wraps one user-placed widget row as a launcher item keyed by its provider under the current
 * process's user, and exposes the row's flag bits.
 */
package app.core;

import android.os.Process;

/** A widget placed by the user. */
public final class WidgetItem extends LauncherItem {
    public final int appWidgetId;
    public final boolean restorable;
    public final int flags;

    public WidgetItem(WidgetRecord record, IconStyleProvider icon) {
        super(new ComponentKey(record.provider, Process.myUserHandle()), new ItemSpec(record.id, 1), record.label,
                icon, ShortcutPolicy.DEFAULT, new Serial(0), null);
        this.appWidgetId = record.appWidgetId;
        this.flags = record.flags;
        // Restorable is decoded once, while locked and in-stack are tested per call; for example,
        // flags 5 (1 | 4) means locked and restorable.
        this.restorable = (flags & WidgetRecord.FLAG_RESTORABLE) != 0;
    }

    public boolean isLocked() {
        return (flags & WidgetRecord.FLAG_LOCKED) != 0;
    }

    public boolean isInStack() {
        return (flags & WidgetRecord.FLAG_IN_STACK) != 0;
    }

    @Override
    public boolean canRename() {
        return false;
    }
}
