package app.core;

import java.util.HashSet;

/** Keeps the objects it has accepted; track records a change in a pass. */
public class Tracker {
    public final HashSet tracked = new HashSet();

    public static void track(ChangeInfo info, int slot, Object change) {
        info.slots.add(slot);
        info.changes.add(change);
    }

    public boolean isTracked(Object item) {
        return tracked.contains(item);
    }

    public void accept(Object item) {
        tracked.add(item);
    }
}
