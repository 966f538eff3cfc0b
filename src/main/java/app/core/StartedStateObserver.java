/*
 * Observer tied to a lifecycle owner's state. It reports whether the owner is at least STARTED,
 * and it detaches from the observed data once the owner is destroyed.
 */
package app.core;

public final class StartedStateObserver extends ObserverBase implements ItemObserver {
	public final ObservableData liveData;
	public final LifecycleHolder owner;

	public StartedStateObserver(ObservableData liveData, LifecycleHolder owner, ObserverCallback callback) {
		super(liveData, callback);
		this.liveData = liveData;
		this.owner = owner;
	}

	@Override
	public final void onStateChanged(LifecycleHolder source, ItemPayload event) {
		LifecycleHolder owner = this.owner;
		LifecycleState state = owner.getLifecycle().state;
		// Once the owner is destroyed, the observer is removed from the data and nothing more is
		// dispatched.
		if (state == LifecycleState.DESTROYED) {
			this.liveData.removeObserver(observer);
			return;
		}
		LifecycleState prevState = null;
		// The loop re-reads the state after each dispatch. If a dispatch moved the lifecycle, it
		// dispatches again until two reads agree.
		while (prevState != state) {
			dispatch(isStarted());
			prevState = state;
			state = owner.getLifecycle().state;
		}
	}

	@Override
	public final boolean isOwner(LifecycleHolder owner) {
		// Owners are matched by identity, not by equals.
		return this.owner == owner;
	}

	@Override
	public final void register() {
		this.owner.getLifecycle().removeObserver(this);
	}

	@Override
	public final boolean isStarted() {
		return this.owner.getLifecycle().state.isAtLeast(LifecycleState.STARTED);
	}
}
