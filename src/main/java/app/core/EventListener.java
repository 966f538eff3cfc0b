package app.core;

public interface EventListener {
    /**
     * Receives a connection id, an action string and a focus flag.
     */
    void onRequest(ContinuationOwner2 connectionId, String action, boolean searchInputFocused);
}
