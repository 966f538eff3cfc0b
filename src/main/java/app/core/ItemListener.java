package app.core;

/** Told when an item's icon has loaded. */
public interface ItemListener {
    void onIconLoaded(LauncherItem item, android.graphics.drawable.Drawable icon);
}
