package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** CoroutineRunner.launch under another name. */
public final class dUNNeKMy9Sb {
    public static kotlinx.coroutines.Job dUxQfoSOduWl7TMAjvjdg9sq(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
                                                               int start, Function2 block, int mask) {
        return CoroutineRunner.launch(scope, context, start, block, mask);
    }
}
