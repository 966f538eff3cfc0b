package app.core;

import android.util.Log;

/** Logs a UI event by code and name. */
public final class EventLogger {
    public static void log(int event, String name) {
        Log.i("EventLogger", name + ": " + event);
    }
}
