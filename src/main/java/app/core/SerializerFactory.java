package app.core;

/** Serializer source of a serializable class's companion, chosen by kind. */
public final class SerializerFactory {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }
}
