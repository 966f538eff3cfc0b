package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's CompositeEncoder, asked for its structure's optional element without arguments. */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
    static CompositeEncoder of(kotlinx.serialization.encoding.CompositeEncoder encoder, SerialDescriptor descriptor) {
        return new core.StructureEncoderAdapter(encoder, descriptor);
    }

    boolean shouldEncodeElementDefault();
}
