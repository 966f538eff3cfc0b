package app.core;

/** A value written as its text. */
public final class TextValue {
    public final Object value;

    public TextValue(Object value) {
        this.value = value;
    }
}
