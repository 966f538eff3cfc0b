package app.core;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.YieldKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Draws random numbers into its list, yielding to other coroutines between draws. */
public final class RandomOwner {
    public final List<Integer> values = new CopyOnWriteArrayList<>();

    /**
     * Draws count numbers in [0, bound) from random (a Random), else from a Random seeded with seed
     * (a Long), else from a fresh one; returns Unit.
     */
    public Object resume(int count, Object random, int bound, Object seed, ActionContinuation continuation) {
        RandomContinuation frame;
        if (continuation instanceof RandomContinuation && (((RandomContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RandomContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RandomContinuation(this, ForwardingFrame.of(continuation));
        }
        FlowKernel.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.I$0 = count;
            frame.I$1 = bound;
            frame.L$6 = random != null ? (Random) random : seed != null ? new Random((Long) seed) : new Random();
        }
        while (frame.I$0 > 0) {
            values.add(frame.L$6.nextInt(frame.I$1));
            frame.I$0--;
            frame.label = 1;
            if (frame.I$0 > 0 && YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
