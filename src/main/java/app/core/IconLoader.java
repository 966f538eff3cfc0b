package app.core;

/** Loads icons in one style (id). */
public final class IconLoader {
    public final IconStyleProvider id;

    public IconLoader(IconStyleProvider id) {
        this.id = id;
    }
}
