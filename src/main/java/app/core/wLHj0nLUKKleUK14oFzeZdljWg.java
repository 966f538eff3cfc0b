package app.core;

import kotlin.jvm.functions.Function0;

/** A Function0 whose body is D1RZGwuH70yIq2Qgjbqo2u (IndexedValueFactory's name for it). */
public interface wLHj0nLUKKleUK14oFzeZdljWg extends Function0<Object> {
    Object D1RZGwuH70yIq2Qgjbqo2u();

    @Override
    default Object invoke() {
        return D1RZGwuH70yIq2Qgjbqo2u();
    }
}
