/*
 * Builds a list item for one installed app from an AppEntry. Key, spec, label and serial go to the
 * superclass. The constructor then fills inherited and own fields from the entry's flags and the
 * app's ApplicationInfo.
 */
package app.core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;

/** An installed app in its slot of the app list. */
public final class AppItem extends LauncherItem {
    public final AppEntry entry;
    public final ComponentKey componentKey;
    public final boolean pinned;
    public final boolean system;
    public final long flags;
    public final int extraFlags;
    public final LazyValue intentLazy;

    public AppItem(AppEntry entry, IconStyleProvider icon, ShortcutPolicy mode) {
        // A custom label takes priority over the sanitized system label, and the long serial is
        // narrowed to an int.
        super(new ComponentKey(entry.info.getComponentName().getPackageName(), entry.info.getUser()),
                new ItemSpec(entry.id, 0),
                entry.customLabel != null ? entry.customLabel : TextSanitizer.sanitize(entry.info.getLabel()),
                icon, mode, new Serial((int) entry.serial), null);
        LauncherActivityInfo info = entry.info;
        this.entry = entry;
        this.componentKey = component;
        this.extra = info.getApplicationInfo();
        this.customized = entry.customLabel != null;
        this.sortIndex = entry.sortIndex;
        // Flags 3 (hidden and pinned) set both booleans, while flags 0 sets neither.
        this.hidden = (entry.flags & AppEntry.FLAG_HIDDEN) != 0;
        this.pinned = (entry.flags & AppEntry.FLAG_PINNED) != 0;
        this.flags = entry.flags;
        // extra must already be assigned above, because its flags feed both extraFlags and system.
        this.extraFlags = extra.flags;
        this.system = (extra.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        // Apps flagged as system cannot be usage-broken; all other apps can.
        this.usageBreakable = !system;
        // The intent opens this component's main activity in a new task, resetting that task if
        // needed.
        this.intentLazy = LazyFactory.create(1, () -> Intent.makeMainActivity(info.getComponentName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
    }

    public int size() {
        return entry.size;
    }

    public boolean isBreakable() {
        return usageBreakable;
    }

    /**
     * Both overrides return true for every app item.
     */
    @Override
    public boolean canEditIcon() {
        return true;
    }

    @Override
    public boolean hasDetails() {
        return true;
    }
}
