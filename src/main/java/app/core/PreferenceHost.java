package app.core;

/** The screen a preference list is shown on. */
public interface PreferenceHost {
}
