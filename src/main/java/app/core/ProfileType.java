package app.core;

/** The kind of a user profile. */
public enum ProfileType {
    MAIN, WORK, PRIVATE_SPACE, CLONE
}
