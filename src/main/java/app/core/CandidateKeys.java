package app.core;

import kotlin.jvm.functions.Function1;

/** Sort keys of scroll candidates: depth, then viewport height. */
public final class CandidateKeys {
    public static final Function1<Object, Integer> PRIMARY = candidate -> ((ScrollCandidate) candidate).depth;
    public static final Function1<Object, Integer> SECONDARY = candidate -> ((ScrollCandidate) candidate).viewportBounds.getHeight();
}
