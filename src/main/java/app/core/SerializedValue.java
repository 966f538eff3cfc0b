package app.core;

/** A value with the string it is stored and configured under. */
public interface SerializedValue {
    String getSerialized();
}
