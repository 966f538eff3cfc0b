package app.core;

/** A row of text under a title. */
public final class InfoItem {
    public final CharSequence title;
    public final CharSequence text;
    public final int position;

    public InfoItem(CharSequence title, CharSequence text, int position) {
        this.title = title;
        this.text = text;
        this.position = position;
    }
}
