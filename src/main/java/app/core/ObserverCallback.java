package app.core;

/** Receives each new value of observed data. */
public interface ObserverCallback {
    void onChanged(Object value);
}
