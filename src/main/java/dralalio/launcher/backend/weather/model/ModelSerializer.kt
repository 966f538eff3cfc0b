package dralalio.launcher.backend.weather.model

import app.core.FieldsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A class serializer over named fields, as the serialization plugin writes one for each model class. */
abstract class ModelSerializer<T : ModelValue>(name: String, names: Array<String>, vararg fields: KSerializer<*>) :
    KSerializer<T> {
    private val fieldsSerializer = FieldsSerializer<T>(name, names.zip(fields), { it.values() }, { build(it.toTypedArray()) })

    override val descriptor get() = fieldsSerializer.descriptor

    abstract fun build(v: Array<Any?>): T

    override fun serialize(encoder: Encoder, value: T) = fieldsSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): T = fieldsSerializer.deserialize(decoder)
}
