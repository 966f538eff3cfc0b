/*
 * Throws Kotlin's NoWhenBranchMatchedException, for a when that matched no branch.
 */
package app.core;

public final class NoWhenBranchMatched {
    public static void throwException() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
