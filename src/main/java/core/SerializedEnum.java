package core;

/** An enum constant with the string it is configured and stored under. */
public interface SerializedEnum {
    String getSerialized();
}
