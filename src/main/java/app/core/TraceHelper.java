package app.core;

import android.os.Trace;

public final class TraceHelper {
    /** Begins a trace section; the platform takes names of at most 127 characters. */
    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
