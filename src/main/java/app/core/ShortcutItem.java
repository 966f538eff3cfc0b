/*
 * An abstract launcher item for a shortcut, where each subclass decides isPinned. The parent-app
 * and app-list checks answer true unless a subclass overrides them, and pinDisabled starts false.
 */
package app.core;

/** A shortcut of an app, pinned or offered for pinning. */
public abstract class ShortcutItem extends LauncherItem {
    public boolean pinDisabled;

    public ShortcutItem(ComponentKey component, ItemSpec spec, String label, IconStyleProvider icon,
                        ShortcutPolicy mode, Serial serial, ItemListener listener) {
        super(component, spec, label, icon, mode, serial, listener);
    }

    public abstract boolean isPinned();

    public boolean hasParentApp() {
        return true;
    }

    public boolean isInAppList() {
        return true;
    }
}
