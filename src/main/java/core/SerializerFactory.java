package core;

import kotlin.jvm.functions.Function0;

public final class SerializerFactory {
    /** mode is the thread-safety mode's ordinal plus one. */
    public static LazySerializer createLazy(int mode, Function0<?> initializer) {
        return new LazySerializer(app.core.LazyFactory.create(mode, initializer));
    }
}
