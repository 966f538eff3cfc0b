package app.core;

import java.util.HashMap;

/** Observable data: delivers its latest value (by version) to each active observer once. */
public class ObservableData {
    public final HashMap<ObserverCallback, ObserverBase> observers = new HashMap<>();
    public int activeCount;
    public int version = -1;
    public Object data;

    public void removeObserver(ObserverCallback observer) {
        ObserverBase removed = this.observers.remove(observer);
        if (removed != null) {
            removed.register();
            removed.dispatch(false);
        }
    }

    /** Hands the latest value to an active observer that has not seen it. */
    public void considerNotify(ObserverBase observer) {
        if (!observer.active) {
            return;
        }
        if (!observer.isStarted()) {
            observer.dispatch(false);
            return;
        }
        if (observer.lastVersion < this.version) {
            observer.lastVersion = this.version;
            observer.observer.onChanged(this.data);
        }
    }
}
