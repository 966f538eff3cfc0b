package app.core;

/** The edit icons row: kind 0 lists the apps the selected pack has no icon for, kind 1 every app. */
public final class EditIconsListener implements DialogCallback {
    public final IconPackState host;
    public final IconEditor editor;
    public final int kind;

    public EditIconsListener(ReportData onChange, IconPackState host, IconEditor editor, int kind) {
        this.host = host;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object screen, Object view) {
        editor.open(host, kind == 0 ? host.missingApps() : null);
        return kotlin.Unit.INSTANCE;
    }
}
