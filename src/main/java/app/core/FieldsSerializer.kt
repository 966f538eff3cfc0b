/*
 * Serializes a value as a structure whose elements are the given fields, addressed by position.
 * values(value) must list field values in the same order as fields, and build receives the decoded
 * values in that order. The child serializers and the descriptor are each built on first access.
 * Decoding accepts elements in whatever order the decoder reports them and fails if any field
 * never appears.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A class serializer over named fields in declaration order, the shape the serialization plugin
 * generates. A field's serializer given as a Lazy (a model's lazy child serializer) is resolved on
 * first use. Every field is required.
 */
open class FieldsSerializer<T>(
    private val serialName: String,
    private val fields: List<Pair<String, Any>>,
    private val values: (T) -> List<Any?>,
    private val build: (List<Any?>) -> T,
) : KSerializer<T> {
    @Suppress("UNCHECKED_CAST")
    private val children by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Anything that is not a Lazy is taken as the serializer itself. The cast is unchecked, so
        // a wrong type fails only when that serializer is used.
        fields.map { (it.second as? Lazy<*>)?.value ?: it.second } as List<KSerializer<Any?>>
    }

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor(serialName) { fields.forEachIndexed { i, f -> element(f.first, children[i].descriptor) } }
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        values(value).forEachIndexed { i, v -> encodeSerializableElement(descriptor, i, children[i], v) }
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val v = arrayOfNulls<Any?>(fields.size)
        val seen = BooleanArray(fields.size)
        while (true) {
            val i = decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            v[i] = decodeSerializableElement(descriptor, i, children[i], v[i])
            seen[i] = true
        }
        // Example: with fields a, b and c and only b decoded, missing is [a, c], and the exception
        // names both.
        val missing = fields.indices.filterNot { seen[it] }.map { fields[it].first }
        if (missing.isNotEmpty()) throw MissingFieldException(missing, serialName)
        build(v.asList())
    }
}
