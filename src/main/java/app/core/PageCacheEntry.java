/*
 * Base for app-list entries: identity, label, icon, kind and serial, plus mutable sort and
 * visibility state. Class-wide it holds a rank table of entry kinds and three comparators. The
 * comparators are ComparatorByKind instances that differ only in the code passed to them.
 */
package app.core;

import java.util.Comparator;
import java.util.LinkedHashMap;

/** An entry of the app list: an app, a widget or a shortcut. */
public abstract class PageCacheEntry {
    /** Rank of each entry kind (ShortcutPolicy name) in the smart order. */
    public static final LinkedHashMap positions = new LinkedHashMap();
    public static final Comparator SMART_COMPARATOR = new ComparatorByKind(17);
    public static final Comparator DEFAULT_COMPARATOR = new ComparatorByKind(18);
    public static final Comparator comparator = new ComparatorByKind(19);

    static {
        // DEFAULT ranks 0 and PINNED 1; the LinkedHashMap also keeps them in that insertion order.
        positions.put(ShortcutPolicy.DEFAULT.name, 0);
        positions.put(ShortcutPolicy.PINNED.name, 1);
    }

    public final ItemSpec spec;
    public final String label;
    public final CharSequence title;
    public final ComponentKey component;
    public final IconStyleProvider icon;
    public final ShortcutPolicy mode;
    public final Label primary;
    public final Serial serial;
    /**
     * Unlike the final fields, the sort index and the flags can change after construction.
     */
    public int sortIndex;
    public boolean hidden;
    public boolean usageBreakable;

    public PageCacheEntry(ComponentKey component, ItemSpec spec, String label, IconStyleProvider icon,
            ShortcutPolicy mode, Serial serial) {
        this.component = component;
        this.spec = spec;
        this.label = label;
        // title starts as the same string as label, and primary wraps that label.
        this.title = label;
        this.icon = icon;
        this.mode = mode;
        this.serial = serial;
        this.primary = new Label(label);
    }

    public boolean isVisible() {
        // Visibility is only the inverse of hidden.
        return !hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * In this base class every entry reports installed.
     */
    public boolean isInstalled() {
        return true;
    }
}
