package app.core;

/** Companion of the Duration class under the retry delays' names. */
public final class rYwBpk3BPl0R6ZzBgsmVM {
}
