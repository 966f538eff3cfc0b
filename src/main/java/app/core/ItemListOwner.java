package app.core;

/** The storage side of a date-time format builder: fresh builders, appended pieces, the built structure. */
public interface ItemListOwner {
    ItemListBuilder fresh();

    FormatItemList getDelegate();

    void appendTo(FormatItem item);

    default CompositeStructure build() {
        return getDelegate().build();
    }
}
