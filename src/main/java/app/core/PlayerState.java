package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** What the player presentation shows: the last snapshot, whether it is busy, the current period. */
public final class PlayerState {
    public final MutableStateFlow<Snapshot> snapshot = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> busy = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public Object currentUid;
    public int updates;

    public static Snapshot snapshotOf(Cell cell) {
        return new Snapshot();
    }

    public void update(Cell cell) {
        updates++;
    }
}
