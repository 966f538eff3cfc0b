/*
 * A single shared serializer that hands the wrapped element straight to a JSON encoder and wraps
 * whatever element a JSON decoder produces, so any JSON shape passes through unchanged.
 */
package core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;

/** Reads and writes a DynamicValue as its JSON value; JSON formats only. */
public final class DynamicValueSerializer implements KSerializer<DynamicValue> {
    public static final DynamicValueSerializer INSTANCE = new DynamicValueSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // It borrows JsonElement's descriptor because the encoded form is the bare element with no
        // wrapper structure.
        return JsonElement.Companion.serializer().getDescriptor();
    }

    /**
     * Both directions cast to the JSON encoder or decoder, so a non-JSON format fails here with
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, DynamicValue value) {
        ((JsonEncoder) encoder).encodeJsonElement(value.element);
    }

    @Override
    public DynamicValue deserialize(Decoder decoder) {
        return new DynamicValue(((JsonDecoder) decoder).decodeJsonElement());
    }
}
