package app.core;

/** The gap after a wallpaper category. */
public final class SpacerItem {
    /** A row holds no values, so any two rows of this kind are equal. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof SpacerItem;
    }

    @Override
    public final int hashCode() {
        return SpacerItem.class.hashCode();
    }
}
