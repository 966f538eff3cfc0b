package app.core;

/** A preference click handler under the name handleStart (each default calls the other). */
public interface StartListener extends PreferenceClickHandler {
    default boolean handleStart(StartEvent event, EventContext context) {
        return onOptionSelected((PreferenceItem) event, (PreferenceItemHolder) context);
    }

    @Override
    default boolean onOptionSelected(PreferenceItem item, PreferenceItemHolder holder) {
        return handleStart(item, holder);
    }
}
