package app.core;

import android.appwidget.AppWidgetProviderInfo;

public final class WidgetInfoUtils {
    /** Whether the widget has a configuration screen that can be opened again. */
    public static boolean isReconfigurable(AppWidgetProviderInfo info) {
        return info.configure != null && (info.widgetFeatures & AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE) != 0;
    }
}
