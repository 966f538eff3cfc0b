package app.core;

public final class DependencyBundle {
    public final KjkdO2XAFmjSbHPKslFtV cache;
    public final Vl180ZQF4yFu3SYWWdB73 index;
    public final RtuD733pIb7bKOaSM queue;
    public final xxz2ztTQl2XeSckmmw store;
    public final YEpQpNmaCCSo sync;

    /**
     * The parameters come in a different order from the fields, so match arguments by name, not by
     * field position.
     */
    public DependencyBundle(YEpQpNmaCCSo sync, xxz2ztTQl2XeSckmmw store, Vl180ZQF4yFu3SYWWdB73 index, RtuD733pIb7bKOaSM queue, KjkdO2XAFmjSbHPKslFtV cache) {
        this.sync = sync;
        this.store = store;
        this.index = index;
        this.queue = queue;
        this.cache = cache;
    }
}
