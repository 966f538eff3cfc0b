/*
 * An option row with a checked state and a two-column flag; it passes 0 as OptionItem's third
 * argument and sets the inherited icon, label and summary itself.
 */
package app.core;

public final class ToggleOption extends OptionItem {
    public final boolean checked;
    public final boolean twoColumns;

    public ToggleOption(OptionType type, long id, int icon, CharSequence label, CharSequence summary, boolean checked, boolean twoColumns) {
        super(type, id, 0);
        this.icon = icon;
        this.label = label;
        this.summary = summary;
        this.checked = checked;
        this.twoColumns = twoColumns;
    }
}
