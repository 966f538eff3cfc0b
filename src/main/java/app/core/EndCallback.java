package app.core;

/** Told when a visibility animation ends without being canceled. */
public interface EndCallback {
    void onEnd();
}
