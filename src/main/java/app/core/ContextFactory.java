package app.core;

import android.content.Context;
import android.content.res.Configuration;

/** A context that resolves resources in the given theme style and light or dark mode. */
public final class ContextFactory {
    public static Context createThemedContext(Context base, Object themeStyle, ThemeMode mode) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (mode == ThemeMode.DARK ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        Context context = base.createConfigurationContext(config);
        context.setTheme((Integer) themeStyle);
        return context;
    }
}
