/*
 * Passes all of createDefault's arguments, in the same order, to the static ItemFactory.create and
 * returns its OptionItem.
 */
package app.core;

/** ItemFactory.create under the name some callers use. */
public final class OptionFactory {
    public static OptionItem createDefault(ItemFactory factory, OptionType type, int icon, int labelRes, CharSequence label,
                                           int summaryRes, CharSequence summary, int viewType, int mask) {
        return ItemFactory.create(factory, type, icon, labelRes, label, summaryRes, summary, viewType, mask);
    }
}
