package app.core;

/** The privacy context an event was logged under. */
public final class PrivacyContext {
}
