package core;

/** Marks a plugin-generated serializer. */
public @interface SerializableClass {
}
