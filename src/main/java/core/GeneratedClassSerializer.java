package core;

/** A plugin-generated class serializer (kotlinx.serialization's GeneratedSerializer). */
public interface GeneratedClassSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
