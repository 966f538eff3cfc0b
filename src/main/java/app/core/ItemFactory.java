package app.core;

import android.content.Context;

/** Builds option rows, taking texts from resources where no text is given. */
public class ItemFactory {
    public final Context context;

    public ItemFactory(Context context) {
        this.context = context;
    }

    /** The mask marks the arguments left at their defaults (0 or null), as the values passed already are. */
    public static OptionItem create(ItemFactory factory, OptionType type, int icon, int labelRes, CharSequence label,
                                    int summaryRes, CharSequence summary, int viewType, int mask) {
        OptionItem item = new OptionItem(type, IdGenerator.counter.getAndIncrement(), viewType);
        item.icon = icon;
        item.label = label != null ? label : factory.context.getText(labelRes);
        item.summary = summary != null ? summary : summaryRes != 0 ? factory.context.getText(summaryRes) : null;
        return item;
    }
}
