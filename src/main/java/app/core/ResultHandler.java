package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Receives one result under the names onResult, setResult and onEmpty, each default calling the next. */
public interface ResultHandler {
    default void onResult(Object result) {
        setResult(result);
    }

    default void setResult(Object result) {
        onEmpty(result);
    }

    default void onEmpty(Object result) {
        onResult(result);
    }

    /** The continuation wrapped by its dispatcher, as the runtime's intercepted does. */
    static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
