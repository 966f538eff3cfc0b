/*
 * Pairs an unwrap step over a page dispatcher and continuation with a holder factory.
 */
package app.core;

public interface ValueResolver {
    Object unwrap(PageDispatcher pageDispatcher, ActionContinuation continuation);

    RegistryView createHolder();
}
