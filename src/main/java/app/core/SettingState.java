/*
 * An immutable holder of a single enabled flag.
 */
package app.core;

public final class SettingState {
    public final boolean enabled;

    public SettingState(boolean enabled) {
        this.enabled = enabled;
    }
}
