package app.core;

/** A setting's holder; callers read it as a SettingsProvider. */
public interface SettingsHolder extends SettingsProvider, SettingsOwner {
}
