/*
 * Extends kotlinx.serialization's CompositeDecoder with overloads that take a KSerializer, bridged
 * to the library's DeserializationStrategy forms by default methods. Each strategy form casts to
 * KSerializer and calls its twin, and the twin casts back and calls the strategy form. An
 * implementing class must therefore override one method in each pair, or the two call each other
 * without end.
 */
package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's CompositeDecoder, with the KSerializer-typed forms its copies override (each form calls the other). */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
    @Override
    @SuppressWarnings("unchecked")
    default <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // The unchecked cast holds only when the strategy passed is really a KSerializer; a plain
        // DeserializationStrategy fails with ClassCastException.
        return decodeSerializableElement(descriptor, index, (KSerializer<T>) deserializer, previousValue);
    }

    default <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer<T> serializer, T previousValue) {
        return decodeSerializableElement(descriptor, index, (DeserializationStrategy<T>) serializer, previousValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return decodeNullableSerializableElement(descriptor, index, (KSerializer<T>) deserializer, previousValue);
    }

    default <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer<T> serializer, T previousValue) {
        return decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<T>) serializer, previousValue);
    }

    /**
     * Casts this to Decoder, so only an implementation that is also a Decoder can use this method.
     */
    default <T> T decodeSerializableValue(KSerializer<T> serializer) {
        return serializer.deserialize((Decoder) this);
    }
}
