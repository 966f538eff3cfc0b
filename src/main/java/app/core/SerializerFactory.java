package app.core;

/** Serializer source of a serializable class's companion, chosen by kind (see TextFormSerializer). */
public final class SerializerFactory extends TextFormSerializer {
    public SerializerFactory(int kind) {
        super(kind);
    }
}
