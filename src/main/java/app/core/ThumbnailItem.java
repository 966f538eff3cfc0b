package app.core;

/** The thumbnail row of a wallpaper category. */
public final class ThumbnailItem {
    /** A row holds no values, so any two rows of this kind are equal. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof ThumbnailItem;
    }

    @Override
    public final int hashCode() {
        return ThumbnailItem.class.hashCode();
    }
}
