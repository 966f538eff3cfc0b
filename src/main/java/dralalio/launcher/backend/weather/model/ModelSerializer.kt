package dralalio.launcher.backend.weather.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A class serializer over named fields, as the serialization plugin writes one for each model class. */
abstract class ModelSerializer<T : ModelValue>(name: String, private val names: Array<String>, private vararg val fields: KSerializer<*>) :
    KSerializer<T> {
    override val descriptor = buildClassSerialDescriptor(name) { names.forEachIndexed { i, n -> element(n, fields[i].descriptor) } }

    abstract fun build(v: Array<Any?>): T

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        value.values().forEachIndexed { i, v -> encodeSerializableElement(descriptor, i, fields[i] as KSerializer<Any?>, v) }
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val v = arrayOfNulls<Any?>(fields.size)
        val seen = BooleanArray(fields.size)
        while (true) {
            val i = decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            v[i] = decodeSerializableElement(descriptor, i, fields[i])
            seen[i] = true
        }
        val missing = seen.indexOfFirst { !it }
        if (missing >= 0) throw SerializationException("Field '${names[missing]}' is required")
        build(v)
    }
}
