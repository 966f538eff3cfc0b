package core;

/** A plugin-generated class serializer (kotlinx.serialization's GeneratedSerializer). */
public interface ClassSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
