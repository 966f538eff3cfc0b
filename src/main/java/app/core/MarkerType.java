package app.core;

/** The marker type that telemetry type descriptors are built over. */
final class MarkerType {
}

/** A type variable at a descriptor's leaf, by index. */
final class LeafType {
    final int index;

    LeafType(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "T" + index;
    }
}
