package app.core;

/** A lifecycle-event observer under the names onStateChanged and onItemsChanged (each default calls the other). */
public interface ItemObserver {
    default void onStateChanged(LifecycleHolder source, ItemPayload event) {
        onItemsChanged(source, event);
    }

    default void onItemsChanged(LifecycleHolder source, ItemPayload event) {
        onStateChanged(source, event);
    }
}
