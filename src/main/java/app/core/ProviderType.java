/*
 * Enumerates three provider kinds in declaration order, with no attached data.
 */
package app.core;

public enum ProviderType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;

    ProviderType() {
    }
}
