package app.core;

/** What the options sheet was opened for. */
public class OptionsTarget {
    public final LauncherItem item;

    public OptionsTarget(LauncherItem item) {
        this.item = item;
    }

    public LauncherItem getItem() {
        return item;
    }
}
