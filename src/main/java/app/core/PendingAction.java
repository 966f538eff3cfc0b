package app.core;

import kotlin.jvm.functions.Function0;

/** A deferred action run by run, provide or invoke (Function0, e.g. a lazy value's initializer); each default calls another. */
public interface PendingAction extends Function0<Object> {
    default void run() {
        provide();
    }

    default Object provide() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    default Object invoke() {
        return provide();
    }
}
