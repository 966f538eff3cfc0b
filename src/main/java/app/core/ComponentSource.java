package app.core;

/** How app entries are shown: their icon style (id) and kind (index). */
public final class ComponentSource {
    public final IconStyleProvider id;
    public final ShortcutPolicy index;

    public ComponentSource(IconStyleProvider id, ShortcutPolicy index) {
        this.id = id;
        this.index = index;
    }
}
