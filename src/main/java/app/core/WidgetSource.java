/*
 * Turns an app widget id into a WidgetItem by asking the system's widget manager for the bound
 * provider's info and building a record from it.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;

/** The widgets the system has bound for the launcher, by app widget id. */
public final class WidgetSource {
    public final AppWidgetManager widgets;
    public final PackageManager packages;

    public WidgetSource(AppWidgetManager widgets, PackageManager packages) {
        this.widgets = widgets;
        this.packages = packages;
    }

    public WidgetItem getWidget(int appWidgetId) {
        AppWidgetProviderInfo info = widgets.getAppWidgetInfo(appWidgetId);
        // The widget id serves as both the row id and the widget id, and flags 0 leaves the item
        // unlocked, unstacked and unrestorable; an unbound id gives null.
        return info == null ? null : new WidgetItem(new WidgetRecord(appWidgetId, appWidgetId,
                info.provider.getPackageName(), info.loadLabel(packages), 0), IconStyleProvider.DEFAULT);
    }
}
