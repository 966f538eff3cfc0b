package app.core;

/** An observer of ObservableData with its active flag and the last version it saw. */
public abstract class ObserverBase {
    public final ObservableData data;
    public final ObserverCallback observer;
    public boolean active;
    public int lastVersion = -1;

    public ObserverBase(ObservableData data, ObserverCallback observer) {
        this.data = data;
        this.observer = observer;
    }

    public abstract boolean isStarted();

    public abstract boolean isOwner(LifecycleHolder owner);

    /** Detaches this observer from what drives it. */
    public abstract void register();

    public final void dispatch(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        this.data.activeCount += active ? 1 : -1;
        if (active) {
            this.data.considerNotify(this);
        }
    }
}
