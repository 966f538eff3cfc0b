package app.core;

/** A font list entry, identified by its key. */
public abstract class OptionBase {
    public abstract String getKey();
}
