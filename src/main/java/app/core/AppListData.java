package app.core;

/** What the app list is built from: app entries (ids up to maxIndex), shortcut rows and widget rows. */
public final class AppListData {
    public final int maxIndex;
    public final Iterable<AppEntry> apps;
    public final Iterable<? extends ShortcutRecord> shortcutEntries;
    public final Iterable<WidgetRecord> widgetEntries;

    public AppListData(int maxIndex, Iterable<AppEntry> apps, Iterable<? extends ShortcutRecord> shortcutEntries,
            Iterable<WidgetRecord> widgetEntries) {
        this.maxIndex = maxIndex;
        this.apps = apps;
        this.shortcutEntries = shortcutEntries;
        this.widgetEntries = widgetEntries;
    }
}
