package app.core;

import android.util.LruCache;

import kotlin.jvm.functions.Function1;

/** Labels by key, loaded on first use; the least recently used go first past maxSize. */
public final class LabelCache extends LruCache<Object, Object> {
    public final Function1<Object, Object> loader;
    public final long expiryMillis;

    public LabelCache(Function1<Object, Object> loader, int maxSize, long expiryMillis) {
        super(maxSize);
        this.loader = loader;
        this.expiryMillis = expiryMillis;
    }

    @Override
    protected Object create(Object key) {
        return loader.invoke(key);
    }
}
