package app.core;

/** The icon settings as IconPackState and IconPackLoader hold them. */
public interface Settings {
}
