package app.core;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    /** mode is the thread-safety mode's ordinal plus one. */
    public static LazyValue create(int mode, Function0<?> initializer) {
        return new LazyValue(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
