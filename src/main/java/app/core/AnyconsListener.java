package app.core;

/** The icon assistant toggle: keeps whether the assistant is on. */
public final class AnyconsListener implements Factory {
    public final IconPackState host;

    public AnyconsListener(int kind, IconPackState host, IconEditor editor) {
        this.host = host;
    }

    @Override
    public Object apply(Object checked) {
        ((SettingsState) host.settings).setIconAssistantEnabled((Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
