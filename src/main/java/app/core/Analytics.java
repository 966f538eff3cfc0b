package app.core;

import android.util.Log;

/** The app's event log; events go to the platform log (no analytics transport here). */
public final class Analytics {
    public static void logEvent(String name) {
        Log.i("Analytics", name);
    }

    public static void logEvent(Category.Companion category, String name) {
        logEvent(name);
    }
}
