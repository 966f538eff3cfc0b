package app.core;

import dralalio.launcher.themes.PredefinedThemesFont;

/** The theme font as app code names it. */
public interface FontSpecBase extends PredefinedThemesFont {
}
