package app.core;

/** A built-in Anycons pack: icons drawn from the app's own vector drawables. */
public final class IconPackSource extends IconPack {
    public final int iconRes;

    public IconPackSource(String id, CharSequence label, int iconRes) {
        super(id, label);
        this.iconRes = iconRes;
    }
}
