/*
 * raise never returns: it always throws a NullPointerException carrying the message.
 */
package app.core;

public final class ProviderChecks {
    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
