package app.core;

import android.content.Context;

import dralalio.launcher.R;

/** The row opening the app's community on reddit. */
public final class RedditPreference extends PreferenceItem {
    public final Context context;

    public RedditPreference(Context context) {
        super("reddit", R.string.pref_reddit);
        this.context = context;
        clickHandler = new NotificationData(9, this);
    }
}
