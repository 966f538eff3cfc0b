/*
 * Adds alternative method names to a format's CompositeDecoder. of wraps the decoder in
 * StructureDecoderAdapter, which delegates every CompositeDecoder call to it, so each default here
 * reaches the wrapped decoder.
 */
package core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx.serialization's CompositeDecoder, plus the other names its copies call (each forwards to the real one). */
public interface StructureDecoder extends CompositeDecoder {
    /**
     * Each call makes a new adapter that holds the given decoder.
     */
    static StructureDecoder of(CompositeDecoder decoder) {
        return new StructureDecoderAdapter(decoder);
    }

    /**
     * Returns the next element's index, or CompositeDecoder.DECODE_DONE (-1) once the structure
     * has no more elements.
     */
    default int decodeIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default Object decodeElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    default Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * Call this after the last element has been read.
     */
    default void finish(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
