package app.core;

/** A source location recorded for a group: its index, and the group and anchor it names (none for a default entry). */
public final class SourceEntry implements ValueEntry {
    public final int index;
    public final Object group;
    public final Object anchor;

    public SourceEntry(int index, Object group, Object anchor) {
        this.index = index;
        this.group = group;
        this.anchor = anchor;
    }

    @Override
    public boolean isDefault() {
        return group == null && anchor == null;
    }

    @Override
    public String toString() {
        return "SourceEntry(" + index + ")";
    }
}
