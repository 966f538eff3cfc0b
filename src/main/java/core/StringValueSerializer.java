package core;

/** The String serializer under another name. */
public final class StringValueSerializer extends app.core.StringSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
}
