/*
 * Forms a chain of value maps, each node linked to a parent. A new node passes its parent's frozen
 * state to DebugChecks.checkNotFrozen. freeze marks a node final and collapses an empty child into
 * its parent. The key check and toString walk from this node up through every ancestor.
 */
package app.core;

public abstract class SpanExtras {

    public final SpanExtras parent;
    public final SpanMap values;
    public boolean frozen;

    public SpanExtras(SpanExtras parent, SpanMap values) {
        if (parent != null) {
            DebugChecks.checkNotFrozen(parent.frozen);
        }
        this.parent = parent;
        this.values = values;
    }

    /**
     * Returns true if parentKey is present in this node or in any ancestor, checking the nearest
     * node first.
     */
    public final boolean hasInheritedKey() {
        return this.values.containsKey(parentKey) ||
                (this.parent != null && this.parent.hasInheritedKey());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanExtras<");
        SpanExtras span = this;
        while (span != null) {
            // Values are written nearest node first, each followed by ", ", giving for example
            // "SpanExtras<[a], [b], >".
            for (int i = 0; i < span.values.size; i++) {
                sb.append("[").append(span.values.valueAt(i)).append("], ");
            }
            span = span.parent;
        }
        return sb.append(">").toString();
    }

    static {
        SpanKey spanKey = new SpanKey();
        parentKey = spanKey;
    }

    public static final SpanKey parentKey;
    public final SpanExtras freeze() {
        // Freezing a second time reports through DebugLog.fail and returns null.
        if (frozen) {
            DebugLog.fail("Already frozen");
            return null;
        }
        frozen = true;
        // An empty child returns its parent instead of itself, so callers must keep the returned
        // node.
        if (parent != null && values.isEmpty()) {
            return parent;
        }
        return this;
    }
}
