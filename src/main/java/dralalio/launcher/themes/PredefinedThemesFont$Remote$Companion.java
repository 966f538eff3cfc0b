package dralalio.launcher.themes;

/** Companion of the remote theme font (app.core.RemoteFontSpec). */
public final class PredefinedThemesFont$Remote$Companion {
}
