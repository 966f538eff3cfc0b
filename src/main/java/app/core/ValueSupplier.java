package app.core;

import kotlin.jvm.functions.Function0;

/** A Function0 under the names its implementers use; each default calls the next name in a ring. */
public interface ValueSupplier extends Function0<Object> {
    @Override
    default Object invoke() {
        return provide();
    }

    default Object provide() {
        return create();
    }

    default Object create() {
        return produce();
    }

    default Object produce() {
        return invoke();
    }
}
