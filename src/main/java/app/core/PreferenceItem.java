package app.core;

/** A row of the preference list: its key, title, and what a click on it does. */
public class PreferenceItem implements StartEvent {
    public final String key;
    public final int titleRes;
    public PreferenceClickHandler clickHandler;

    public PreferenceItem(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    public PreferenceItem(String key, int titleRes, PreferenceClickHandler clickHandler) {
        this(key, titleRes);
        this.clickHandler = clickHandler;
    }

    /** 0 for the plain row, -2 a category header; a positive type is the layout of the row's widget. */
    public int getViewType() {
        return 0;
    }

    public void bind(PreferenceItemHolder holder) {
        holder.title.setText(titleRes);
    }

    /** True when the row must be bound again. */
    public boolean onClick(PreferenceItemHolder holder) {
        return clickHandler != null && clickHandler.onOptionSelected(this, holder);
    }
}
