package app.core;

import android.appwidget.AppWidgetManager;

/** The app's widget host: the system's widget manager. */
public final class WidgetHostManager implements ToggleSource {
    public final AppWidgetManager appWidgetManager;

    public WidgetHostManager(AppWidgetManager appWidgetManager) {
        this.appWidgetManager = appWidgetManager;
    }
}
