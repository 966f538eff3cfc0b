package app.core;

import kotlin.jvm.functions.Function1;

/** A Function1 under the names invoke, build and open, each default calling the next. */
public interface PageDispatcher extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return build(value);
    }

    default Object build(Object value) {
        return open(value);
    }

    default Object open(Object value) {
        return invoke(value);
    }
}
