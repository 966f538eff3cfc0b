package app.core;

/** An item of a diffed list: same identity, and same content. */
public interface DiffItem {
    boolean isSameItem(DiffItem other);

    boolean hasSameContent(DiffItem other);
}
