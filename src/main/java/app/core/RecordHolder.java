/*
 * Item list builder that appends format items to a wrapped FormatItemList; fresh() starts a
 * separate holder over a new list, leaving this one's list unchanged.
 */
package app.core;

public final class RecordHolder implements ItemListBuilder, ItemListOwner {
    public final FormatItemList delegate;

    public RecordHolder(FormatItemList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ItemListBuilder fresh() {
        return new RecordHolder(new FormatItemList(4));
    }

    @Override
    public final FormatItemList getDelegate() {
        return this.delegate;
    }

    @Override
    public final void appendTo(FormatItem sink) {
        this.delegate.add(sink);
    }
}
