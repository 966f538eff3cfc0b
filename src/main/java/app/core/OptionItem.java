package app.core;

/** A row of the options sheet: its type, id, view type (0 action, 4 divider, 5 note), icon and texts. */
public class OptionItem {
    public final OptionType type;
    public final long id;
    public final int viewType;
    public int icon;
    public CharSequence label;
    public CharSequence summary;

    public OptionItem(OptionType type, long id, int viewType) {
        this.type = type;
        this.id = id;
        this.viewType = viewType;
    }
}
