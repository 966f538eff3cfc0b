package app.core;

/** Key of an option row: the option's value (null for the default). */
public final class OptionValue {
    public final Object value;

    public OptionValue(Object value) {
        this.value = value;
    }
}
