package app.core;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import dralalio.launcher.R;

/** An on/off row over a boolean preference; a toggle listener may take the change over. */
public final class SwitchPreference extends PreferenceItem implements ToggleEvent {
    public final SharedPreferences preferences;
    public final boolean defaultValue;
    public ToggleListener toggleListener;

    public SwitchPreference(SharedPreferences preferences, String key, int titleRes, boolean defaultValue) {
        super(key, titleRes);
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    public boolean isChecked() {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public int getViewType() {
        return R.layout.map_switch;
    }

    @Override
    public void bind(PreferenceItemHolder holder) {
        super.bind(holder);
        ((CompoundButton) holder.widgetFrame.getChildAt(0)).setChecked(isChecked());
    }

    /** Flips the preference, unless the toggle listener refuses (it then makes the change itself). */
    @Override
    public boolean onClick(PreferenceItemHolder holder) {
        boolean checked = !isChecked();
        if (toggleListener == null || toggleListener.handleToggle(this, holder, checked)) {
            preferences.edit().putBoolean(key, checked).apply();
        }
        return true;
    }
}
