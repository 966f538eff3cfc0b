/*
 * Reads and writes one boolean preference under a key the caller gives; a key that was never
 * written counts as not running.
 */
package app.core;

import android.content.SharedPreferences;

/** Whether a service runs, as its boolean preference says. */
public final class RunningState {
    public final SharedPreferences preferences;
    public final String key;

    public RunningState(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public boolean isRunning() {
        return preferences.getBoolean(key, false);
    }

    /**
     * apply writes to disk in the background, but isRunning sees the new value in memory at once.
     */
    public void setRunning(boolean running) {
        preferences.edit().putBoolean(key, running).apply();
    }
}
