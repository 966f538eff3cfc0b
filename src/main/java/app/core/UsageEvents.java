/*
 * track passes the event name straight to the given log's record method.
 */
package app.core;

public final class UsageEvents {
    public static void track(EventLog log, String event) {
        log.record(event);
    }
}
