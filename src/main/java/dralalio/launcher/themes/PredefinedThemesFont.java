package dralalio.launcher.themes;

/** The theme font choices: the default, the pro font, or a remote font. */
public interface PredefinedThemesFont {
}
