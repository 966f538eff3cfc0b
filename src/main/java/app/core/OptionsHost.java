/*
 * Holds a blacklist store and an untyped process source, both fixed at construction.
 */
package app.core;

public final class OptionsHost {
    public final BlacklistStore blacklist;
    public final Object processSource;

    public OptionsHost(BlacklistStore blacklist, Object processSource) {
        this.blacklist = blacklist;
        this.processSource = processSource;
    }
}
