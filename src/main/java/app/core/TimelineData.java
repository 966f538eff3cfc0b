/*
 * Stores timeline periods as two parallel lists, with uid and window index at the same position;
 * period copies one position into a slot the caller supplies and reuses.
 */
package app.core;

import java.util.ArrayList;

/** The periods of a timeline: uid and window of each. */
public final class TimelineData {
    public static final TimelineData EMPTY = new TimelineData();
    public final ArrayList<Object> uids = new ArrayList<>();
    public final ArrayList<Integer> windows = new ArrayList<>();

    public boolean isEmpty() {
        return uids.isEmpty();
    }

    public int indexOf(Object uid) {
        return uids.indexOf(uid);
    }

    public PeriodSlot period(int index, PeriodSlot slot, boolean withUid) {
        slot.windowIndex = windows.get(index);
        // With withUid false the slot's uid is cleared to null and only the window index is
        // filled.
        slot.uid = withUid ? uids.get(index) : null;
        return slot;
    }
}
