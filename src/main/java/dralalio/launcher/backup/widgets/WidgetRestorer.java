package dralalio.launcher.backup.widgets;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import dralalio.launcher.widget.UserCanceledWidgetCreationException;

/** Puts a backed-up widget back: a new widget id bound to its provider, or the failure that stops it. */
public final class WidgetRestorer {
    private final PackageManager packageManager;
    private final AppWidgetManager widgetManager;
    private final AppWidgetHost host;

    public WidgetRestorer(PackageManager packageManager, AppWidgetManager widgetManager, AppWidgetHost host) {
        this.packageManager = packageManager;
        this.widgetManager = widgetManager;
        this.host = host;
    }

    public int restore(ComponentName provider) throws WidgetRestoreException {
        try {
            packageManager.getPackageInfo(provider.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new WidgetRestoreException.AppNotInstalled(provider.getPackageName() + " is not installed", e);
        }
        AppWidgetProviderInfo info = null;
        for (AppWidgetProviderInfo installed : widgetManager.getInstalledProviders()) {
            if (installed.provider.equals(provider)) {
                info = installed;
            }
        }
        if (info == null) {
            throw new WidgetRestoreException.AppDoesNotSupportWidget(provider.flattenToShortString() + " is not a widget", null);
        }
        int id;
        try {
            id = host.allocateAppWidgetId();
        } catch (RuntimeException e) {
            throw new WidgetRestoreException.SystemComponentUnavailable(e, "widget host");
        }
        boolean bound;
        try {
            bound = widgetManager.bindAppWidgetIdIfAllowed(id, provider);
        } catch (RuntimeException e) {
            host.deleteAppWidgetId(id);
            throw new WidgetRestoreException.SystemFailure("Binding the widget failed", e);
        }
        if (!bound) {
            host.deleteAppWidgetId(id);
            throw new WidgetRestoreException.WidgetCreationPermissionMissing(new UserCanceledWidgetCreationException("Not allowed to bind " + provider.flattenToShortString()));
        }
        if (info.configure != null) {
            host.deleteAppWidgetId(id);
            throw new WidgetRestoreException.WidgetRequiresConfiguration(1);
        }
        return id;
    }
}
