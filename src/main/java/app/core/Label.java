package app.core;

import java.text.Collator;

/** A display text; order() sorts labels as the user's locale does. */
public class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    public int order(Label other) {
        return Collator.getInstance().compare(text, other.text);
    }
}
