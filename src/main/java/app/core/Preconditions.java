/*
 * Both methods rethrow the exception held by a failed Kotlin Result and return normally for a
 * success.
 */
package app.core;

import kotlin.ResultKt;

public final class Preconditions {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
