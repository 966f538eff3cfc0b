package app.core;

/** A tile of a dialog's tile list: its span and id, its view type, and how lists diff it. */
public abstract class BaseTileItem {
    public final int span;
    public final long id;

    public BaseTileItem(int span, long id) {
        this.span = span;
        this.id = id;
    }

    public abstract int getItemType();

    public abstract boolean isSameItem(Object other);

    public abstract boolean hasSameContent(Object other);
}
