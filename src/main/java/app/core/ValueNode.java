package app.core;

import java.util.HashMap;

/** A node whose value comes from its source, else from the values its locals hold. */
public final class ValueNode {
    public final ValueCell source;
    public final HashMap<Object, Object> locals = new HashMap<>();

    public ValueNode(ValueCell source) {
        this.source = source;
    }
}
