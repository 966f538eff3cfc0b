package app.core;

/** Remote-config-like settings read by key; null when the key has no value. */
public interface DragHandler {
    Long getLong(String key);
}
