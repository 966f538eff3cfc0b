package app.core;

/** A plugin-generated class serializer (kotlinx.serialization's GeneratedSerializer). */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
