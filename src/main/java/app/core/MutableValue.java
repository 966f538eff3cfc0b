package app.core;

/** An observable value holder that can be read and written. */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
