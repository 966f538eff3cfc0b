package app.core;

import kotlinx.coroutines.YieldKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Saves entries (id, data) as rows of the owner's world table, yielding to other coroutines before each row. */
public final class SuspendHost {
    public final Owner owner;

    public SuspendHost(Owner owner) {
        this.owner = owner;
    }

    /** Writes each entry (a Long key and a String value); returns how many rows were written. */
    public Object invoke(Object entries, ActionContinuation continuation) {
        WriteEntriesContinuation frame;
        if (continuation instanceof WriteEntriesContinuation && (((WriteEntriesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (WriteEntriesContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WriteEntriesContinuation(this, ForwardingFrame.of(continuation));
        }
        FlowKernel.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.entries = (Entry[]) entries;
            frame.owner = owner;
            frame.index = 0;
        } else {
            write(frame);
        }
        while (frame.index < frame.entries.length) {
            Entry entry = frame.entries[frame.index];
            frame.savedKey = entry.key;
            frame.savedValue = entry.value;
            frame.label = 1;
            if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            write(frame);
        }
        return frame.index;
    }

    private static void write(WriteEntriesContinuation frame) {
        frame.owner.dao.insert(Owner.load(new WorldDatabaseImpl((Long) frame.savedKey, (String) frame.savedValue)));
        frame.index++;
    }
}
