package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;

import java.util.Comparator;

/** An item the launcher shows and offers options for. */
public abstract class LauncherItem extends PageCacheEntry {
    public static final Comparator<Object> COMPARATOR = PageCacheEntry.DEFAULT_COMPARATOR;

    public final ItemListener listener;
    /** The app the item belongs to, where it is an installed app. */
    public ApplicationInfo extra;
    /** True when the user gave the item its own label. */
    public boolean customized;

    public LauncherItem(ComponentKey component, ItemSpec spec, String label, IconStyleProvider icon,
            ShortcutPolicy mode, Serial serial, ItemListener listener) {
        super(component, spec, label, icon, mode, serial);
        this.listener = listener;
    }

    public ApplicationInfo getAppItem() {
        return extra;
    }

    public boolean canRename() {
        return true;
    }

    public boolean canEditIcon() {
        return false;
    }

    public boolean canRestore() {
        return true;
    }

    public boolean isCustomized() {
        return customized;
    }

    public boolean hasDetails() {
        return false;
    }

    public void bind(ShortcutBinding binding, View view, ItemAction action, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    public Object loadIcon(Context context, boolean isDarkMode, ContinuationBase continuation) {
        throw new UnsupportedOperationException();
    }
}
