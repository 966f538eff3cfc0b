package app.core;

/** A when-expression that matched no branch. */
public final class BranchGuard {
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
