package app.core;

/** The device's user profiles as the launcher sees them. */
public interface ProfileManager {
}
