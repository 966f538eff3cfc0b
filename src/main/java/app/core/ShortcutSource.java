package app.core;

/** The usage breaker's row: its feature state, its setting and the row factory. */
public final class ShortcutSource {
    public final FeatureState state;
    public final Object settingsProvider;
    public final ItemFactory menuSource;

    public ShortcutSource(FeatureState state, Object settingsProvider, ItemFactory menuSource) {
        this.state = state;
        this.settingsProvider = settingsProvider;
        this.menuSource = menuSource;
    }
}
