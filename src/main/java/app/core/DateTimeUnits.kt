/*
 * Models date-time units: day- and month-based units under DateBasedUnit, and time-based units
 * counted in nanoseconds, each of which must be positive. The two abstract types get their
 * serializers lazily from provider objects. The three concrete units share UnitFieldSerializer,
 * which writes a unit as a structure with one element and rebuilds it through the constructor, so
 * decoding checks positivity too.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// kotlinx-datetime's DateTimeUnit family and its serializers; descriptors and sealed serializers come from the lambda groups.

abstract class DateTimeUnitType {
    companion object {
        /**
         * The serializer is created on the first serializer() call and reused after that; the cast
         * is unchecked, so a provider value of another type fails only where it is used.
         */
        private val s = LazyFactory.create(2, ObjectProvider(7))
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<DateTimeUnitType> = s.value as KSerializer<DateTimeUnitType>
    }
}

abstract class DateBasedUnit : DateTimeUnitType() {
    companion object {
        private val s = LazyFactory.create(2, ObjectProvider(6))
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<DateBasedUnit> = s.value as KSerializer<DateBasedUnit>
    }
}

data class DayBasedUnit(val days: Int) : DateBasedUnit() {
    init {
        // init runs on every construction, including through build during decoding, so 0 or a
        // negative number of days throws IllegalArgumentException.
        require(days > 0) { "Unit duration must be positive, but was $days days." }
    }
}

data class MonthBasedUnit(val months: Int) : DateBasedUnit() {
    init {
        require(months > 0) { "Unit duration must be positive, but was $months months." }
    }
}

data class TimeBasedUnit(val nanoseconds: Long) : DateTimeUnitType() {
    init {
        require(nanoseconds > 0) { "Unit duration must be positive, but was $nanoseconds ns." }
    }
}

/** A unit written as a structure with its one number field. */
abstract class UnitFieldSerializer<T>(private val source: Function0<*>, private val field: String) : KSerializer<T> {
    /**
     * The descriptor is taken from the provider on its first access, which serialize and
     * deserialize both cause.
     */
    override val descriptor: SerialDescriptor by lazy { source.invoke() as SerialDescriptor }

    abstract fun amount(value: T): Long
    abstract fun build(amount: Long): T

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        // The element is written as a Long only for nanoseconds; days and months are written as
        // Int, and that narrowing is exact because their amounts come from Int properties.
        if (field == "nanoseconds") encodeLongElement(descriptor, 0, amount(value)) else encodeIntElement(descriptor, 0, amount(value).toInt())
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var amount: Long? = null
        // Reads until DECODE_DONE. A repeated element 0 overwrites the earlier amount, and any
        // other index throws.
        while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                0 -> amount = if (field == "nanoseconds") decodeLongElement(descriptor, 0) else decodeIntElement(descriptor, 0).toLong()
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $i")
            }
        }
        // A structure without element 0 throws MissingFieldException naming the field, e.g. "days"
        // for a day unit.
        build(amount ?: throw MissingFieldException(field, descriptor.serialName))
    }
}

object DayBasedUnitSerializer : UnitFieldSerializer<DayBasedUnit>(ObjectProvider(8), "days") {
    override fun amount(value: DayBasedUnit) = value.days.toLong()
    /**
     * toInt keeps the low 32 bits, so an amount decoded from an Int comes back unchanged.
     */
    override fun build(amount: Long) = DayBasedUnit(amount.toInt())
}

object MonthBasedUnitSerializer : UnitFieldSerializer<MonthBasedUnit>(SwitchProvider(7), "months") {
    override fun amount(value: MonthBasedUnit) = value.months.toLong()
    override fun build(amount: Long) = MonthBasedUnit(amount.toInt())
}

object TimeBasedUnitSerializer : UnitFieldSerializer<TimeBasedUnit>(ServiceFactory(17), "nanoseconds") {
    override fun amount(value: TimeBasedUnit) = value.nanoseconds
    override fun build(amount: Long) = TimeBasedUnit(amount)
}
