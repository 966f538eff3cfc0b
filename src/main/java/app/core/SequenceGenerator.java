/*
 * Maps each element of a set through a suspending transform and collects the results, written as a
 * hand-built continuation state machine. The frame keeps the iterator, result list, index and stop
 * flag, so a transform that suspends can resume the loop where it left off.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Maps the elements of a set in order with a suspending transform (index, element) -> result. */
public final class SequenceGenerator {
    public final Function3<Object, Object, Object, Object> transform;

    public SequenceGenerator(Function3<Object, Object, Object, Object> transform) {
        this.transform = transform;
    }

    /**
     * Returns initial's elements (when not null) followed by the transform's results; with
     * stopAtNull the first null result ends the list.
     */
    @SuppressWarnings("unchecked")
    public Object generate(Object elements, Object initial, boolean stopAtNull, ActionContinuation continuation) {
        IteratorContinuation frame;
        // A set sign bit marks a frame being resumed; clearing it restores the real label.
        if (continuation instanceof IteratorContinuation && (((IteratorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IteratorContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuation(this, ForwardingFrame.of(continuation));
        }
        Object mapped;
        if (frame.label == 0) {
            FlowKernel.throwOnFailure(frame.result);
            frame.entries = (Set<Object>) elements;
            // initial is copied, so later adds never touch the caller's collection.
            frame.results = initial != null ? new ArrayList<>((Collection<Object>) initial) : new ArrayList<>();
            frame.done = stopAtNull;
            frame.iterator = frame.entries.iterator();
            frame.index = 0;
        } else {
            mapped = frame.result;
            FlowKernel.throwOnFailure(mapped);
            if (!add(frame, mapped)) {
                return frame.results;
            }
        }
        while (frame.iterator.hasNext()) {
            // Label 1 is stored before calling, so a resumption takes the branch that adds the
            // resumed result.
            frame.label = 1;
            mapped = transform.invoke(frame.index, frame.iterator.next(), frame);
            if (mapped == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Suspension passes the marker up; the loop continues when the frame is resumed.
                return mapped;
            }
            if (!add(frame, mapped)) {
                break;
            }
        }
        return frame.results;
    }

    /** Adds a result; false when it ends the list. */
    private static boolean add(IteratorContinuation frame, Object mapped) {
        // With stopAtNull, results A, null, C give [A] and the loop stops; without it they give
        // [A, null, C].
        if (mapped == null && frame.done) {
            return false;
        }
        frame.results.add(mapped);
        // index counts transform results only, starting at 0 even when initial supplied elements.
        frame.index++;
        return true;
    }
}
