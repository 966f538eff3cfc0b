package app.core;

/** What PageCheckCoroutine checks an item with: the app list (iconLoader) and the shortcut DAO (converter). */
public final class ClientHolder {
    public final Object iconLoader;
    public final AppDao converter;

    public ClientHolder(Object iconLoader, AppDao converter) {
        this.iconLoader = iconLoader;
        this.converter = converter;
    }
}
