package app.core;

/** Options opened on an item's details page. */
public final class DetailsTarget extends OptionsTarget {
    public DetailsTarget(LauncherItem item) {
        super(item);
    }
}
