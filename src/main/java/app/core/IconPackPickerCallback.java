package app.core;

/**
 * Runs after an action of the section: builds the section again from the current state, unless
 * the action (the Anycons explanation) marked that it changed nothing.
 */
public final class IconPackPickerCallback implements Factory {
    public final ReportData onChange;
    public final IconPackState host;
    public final IconEditor editor;
    public final IconPackIconLoader iconLoader;

    public IconPackPickerCallback(ReportData onChange, IconPackState host, IconEditor editor, IconPackIconLoader iconLoader) {
        this.onChange = onChange;
        this.host = host;
        this.editor = editor;
        this.iconLoader = iconLoader;
    }

    @Override
    public Object apply(Object builder) {
        if (onChange.value) {
            onChange.value = false;
        } else {
            host.buildSection((SectionBuilder) builder, onChange, editor, iconLoader);
        }
        return kotlin.Unit.INSTANCE;
    }
}
