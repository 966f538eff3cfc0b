package core;

/** A plugin-generated class serializer (kotlinx.serialization's GeneratedSerializer). */
public interface ObjectSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
