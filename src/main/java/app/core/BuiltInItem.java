package app.core;

/** An item of the launcher itself (kind 21: a settings entry). */
public abstract class BuiltInItem extends LauncherItem {
    public final int kind;

    public BuiltInItem(int kind, ComponentKey component, ItemSpec spec, String label, IconStyleProvider icon,
                       ShortcutPolicy mode, Serial serial, ItemListener listener) {
        super(component, spec, label, icon, mode, serial, listener);
        this.kind = kind;
    }
}
