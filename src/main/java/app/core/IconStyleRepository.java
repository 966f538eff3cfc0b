package app.core;

import android.content.SharedPreferences;

/** The app's icon style: themed while an icon pack draws the icons. */
public final class IconStyleRepository implements WidgetState {
    public final SharedPreferences preferences;

    public IconStyleRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Style getIconStyle() {
        return new Style(preferences.getString("dralalio.launcher.key.ICON_PACK", null) != null);
    }

    public static final class Style {
        public final boolean themed;

        public Style(boolean themed) {
            this.themed = themed;
        }
    }
}
