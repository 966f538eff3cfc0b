package app.core;

import android.content.Context;

/** The screen the sheet shows on: its context, and whether it is a large screen. */
public final class ScreenInfo extends HostContext {
    public ScreenInfo(Context base) {
        super(base);
    }

    public boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
