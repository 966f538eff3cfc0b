package app.core;

/** Content received by a view (ContentInfoCompat) over its platform wrapper. */
public final class ContentPayload {
    public final ContentInfoAccessor compat;

    public ContentPayload(ContentInfoAccessor compat) {
        this.compat = compat;
    }
}
