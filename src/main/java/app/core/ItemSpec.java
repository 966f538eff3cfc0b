package app.core;

/** Identifies an item: its type (0 app slot, 1 widget, 2 shortcut, 5 launch item, 6 widget source) and id. */
public final class ItemSpec {
    public final int id;
    public final int type;

    public ItemSpec(int id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemSpec && ((ItemSpec) o).id == id && ((ItemSpec) o).type == type;
    }

    @Override
    public int hashCode() {
        return id * 31 + type;
    }
}
