package app.core;

/** Hears a task's value, or its whole outcome. */
public interface ValueCallback {
    void onSuccess(Object value);

    void onComplete(Outcome outcome);
}
