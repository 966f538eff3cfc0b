package app.core;

/** The package the app list leaves out: the launcher itself. */
public final class HiddenPackages {
    public static final String NAME = "dralalio.launcher";
}
