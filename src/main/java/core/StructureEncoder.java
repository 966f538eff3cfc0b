package core;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder, plus the other names its copies call (each forwards to the real one). */
public interface StructureEncoder extends CompositeEncoder {
    static StructureEncoder of(CompositeEncoder encoder, SerialDescriptor descriptor) {
        return new StructureEncoderAdapter(encoder, descriptor);
    }

    /** Whether the structure's optional element is written when it holds its default. */
    boolean shouldEncodeOptional();

    default void encodeElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    default void finish(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
