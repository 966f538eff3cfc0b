package app.core;

/** Carries state change events to whoever listens. */
public interface EventBus {
    void post(VersionKey key, Object source);
}
