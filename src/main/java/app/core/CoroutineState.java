/*
 * Holds the coroutine-suspended marker once, so Java callers can compare results against it by
 * identity.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
