package app.core;

/** A shortcut an app offers to be pinned. */
public abstract class ShortcutRequestItem extends LauncherItem {
    public ShortcutRequestItem(ComponentKey component, ItemSpec spec, String label, IconStyleProvider icon,
              ShortcutPolicy mode, Serial serial, ItemListener listener) {
        super(component, spec, label, icon, mode, serial, listener);
    }
}
