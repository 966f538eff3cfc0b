package app.core;

/** Marks a plugin-generated serializer. */
public @interface GeneratedCode {
}
