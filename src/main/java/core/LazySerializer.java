package core;

import app.core.LazyValue;

/** A child serializer created on first use. */
public final class LazySerializer {
    private final LazyValue lazy;

    LazySerializer(LazyValue lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
