/*
 * Lazily creates one collector per queue with double-checked locking. Each of the two providers
 * asks the shared JsonSettings for a collector under the same log source, keyed "json" or "proto".
 */
package app.core;

/** Gets the collector from its provider once, on first use. */
public final class SendQueue {
    private final ValueSupplier provider;
    /**
     * volatile lets a thread that skips the lock still see a fully published value.
     */
    private volatile Object value;

    public SendQueue(ValueSupplier provider) {
        this.provider = provider;
    }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    // The second check under the lock lets only the first caller run the provider;
                    // a null result is not cached, so the next get asks again.
                    value = result = provider.invoke();
                }
            }
        }
        return result;
    }
}

/** The collector that sends JSON-encoded events. */
final class JsonCollectorProvider implements ValueSupplier {
    private final JsonSettings settings;

    JsonCollectorProvider(int kind, JsonSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        return settings.getCollector(JsonSettings.LOG_SOURCE, new StringKey("json"));
    }
}

/** The collector that sends protobuf-encoded events. */
final class ProtoCollectorProvider implements ValueSupplier {
    private final JsonSettings settings;

    ProtoCollectorProvider(int kind, JsonSettings settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        return settings.getCollector(JsonSettings.LOG_SOURCE, new StringKey("proto"));
    }
}
