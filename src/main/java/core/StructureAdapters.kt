package core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/** A format's structure decoder seen under the StructureDecoder names. */
class StructureDecoderAdapter(decoder: CompositeDecoder) : StructureDecoder, CompositeDecoder by decoder

/** A format's structure encoder seen under the StructureEncoder and app.core.CompositeEncoder names. */
class StructureEncoderAdapter(encoder: CompositeEncoder, private val descriptor: SerialDescriptor) :
    StructureEncoder, app.core.CompositeEncoder, CompositeEncoder by encoder {
    override fun shouldEncodeOptional(): Boolean =
        shouldEncodeElementDefault(descriptor, (0 until descriptor.elementsCount).first(descriptor::isElementOptional))

    override fun shouldEncodeElementDefault(): Boolean = shouldEncodeOptional()
}
