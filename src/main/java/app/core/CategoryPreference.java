package app.core;

/** A header over the rows that follow it. */
public final class CategoryPreference extends PreferenceItem implements NonClickablePreference {
    public CategoryPreference(String key, int titleRes) {
        super(key, titleRes);
    }

    @Override
    public int getViewType() {
        return -2;
    }
}
