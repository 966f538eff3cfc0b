/*
 * Groups five dependencies into one object of final public fields; the constructor takes them in
 * the order sync, store, index, queue, cache, which differs from the field order.
 */
package app.core;

public final class DependencyBundle {
    public final CacheDependency cache;
    public final IndexDependency index;
    public final QueueDependency queue;
    public final StoreDependency store;
    public final SyncDependency sync;

    public DependencyBundle(SyncDependency sync, StoreDependency store, IndexDependency index, QueueDependency queue, CacheDependency cache) {
        this.sync = sync;
        this.store = store;
        this.index = index;
        this.queue = queue;
        this.cache = cache;
    }
}
