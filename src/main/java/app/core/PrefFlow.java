/*
 * Reads one preference on demand, choosing the boolean getter or the int getter by mode.
 */
package app.core;

import android.content.SharedPreferences;

/** A preference's current value (mode 0 boolean, 1 int). */
public final class PrefFlow {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    public final int mode;

    public PrefFlow(SharedPreferences preferences, String key, Object defaultValue, int mode) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.mode = mode;
    }

    public Object get() {
        // defaultValue must be a Boolean for mode 0 and an Integer otherwise, or the cast throws;
        // any mode other than 0 reads an int.
        return mode == 0 ? preferences.getBoolean(key, (Boolean) defaultValue)
                : (Object) preferences.getInt(key, (Integer) defaultValue);
    }
}
