package app.core;

/** Handles a click on a preference row; true asks for the row to be bound again. */
public interface PreferenceClickHandler {
    boolean onOptionSelected(PreferenceItem item, PreferenceItemHolder holder);
}
