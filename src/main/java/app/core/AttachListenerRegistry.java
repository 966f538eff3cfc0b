package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/** A lifecycle fed with the events of an androidx lifecycle owner. */
public final class AttachListenerRegistry {
    /** The holder whose lifecycle this is. */
    public final LifecycleHolder owner = () -> this;
    final ArrayList<ItemObserver> observers = new ArrayList<>();
    /** The state the source's last event led to. */
    public LifecycleState state = LifecycleState.INITIALIZED;

    public AttachListenerRegistry(LifecycleOwner source) {
        source.getLifecycle().addObserver((LifecycleEventObserver) (s, event) -> dispatch(event));
    }

    public void attach(ItemObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(ItemObserver observer) {
        observers.remove(observer);
    }

    void dispatch(Lifecycle.Event event) {
        state = LifecycleState.valueOf(event.getTargetState().name());
        ItemPayload payload = new ItemPayload(event);
        for (ItemObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, payload);
        }
    }
}
