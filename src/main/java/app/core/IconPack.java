package app.core;

/** An icon pack the section offers: a built-in Anycons pack or an installed one. */
public abstract class IconPack {
    public final String id;
    public final CharSequence label;

    protected IconPack(String id, CharSequence label) {
        this.id = id;
        this.label = label;
    }
}
