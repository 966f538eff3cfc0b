/*
 * A preference row keyed "help" whose click handler is a NotificationData built from 18 and this
 * row.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

/** The row opening the help pages. */
public final class HelpPreference extends PreferenceItem {
    public final Context context;

    public HelpPreference(Context context) {
        super("help", R.string.pref_help);
        this.context = context;
        clickHandler = new NotificationData(18, this);
    }
}
