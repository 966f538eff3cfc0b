package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
