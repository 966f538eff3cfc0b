package app.core;

/** The header row of a wallpaper category. */
public final class HeaderItem {
    /** A row holds no values, so any two rows of this kind are equal. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof HeaderItem;
    }

    @Override
    public final int hashCode() {
        return HeaderItem.class.hashCode();
    }
}
