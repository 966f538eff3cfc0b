package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** The app's event bus: keeps the latest state fingerprint each source posts for a key. */
public final class StateHashes implements EventBus {
    public final ConcurrentHashMap<VersionKey, StateHash> latest = new ConcurrentHashMap<>();
    public final HashContext context = new HashContext(new HashBuilder("SHA-1"));

    @Override
    public void post(VersionKey key, Object source) {
        if (source instanceof VersionedSource && ((VersionedSource) source).isVisibleFor(key)
                && source instanceof StateProvider) {
            latest.put(key, ((StateProvider) source).computeStateHash(key, context));
        }
    }
}
