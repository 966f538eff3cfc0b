package app.core;

import kotlin.jvm.functions.Function1;

/** A Function1 whose implementers name it apply. */
public interface Factory extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
