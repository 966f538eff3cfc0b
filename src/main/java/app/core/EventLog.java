/*
 * Appends each recorded event to an in-memory list and writes it to the info log.
 */
package app.core;

import android.util.Log;

import java.util.ArrayList;

/** The app's usage event log. */
public final class EventLog {
    public static final EventLog Companion = new EventLog();

    public final ArrayList<String> events = new ArrayList<>();

    /**
     * Synchronized, so concurrent record calls add to the list one at a time.
     */
    public synchronized void record(String event) {
        events.add(event);
        Log.i("EventLog", event);
    }
}
