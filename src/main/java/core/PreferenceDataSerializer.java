/*
 * One shared instance converts between PreferenceData and JSON by passing the wrapped element to a
 * JSON encoder and wrapping the element a JSON decoder reads, so null, primitives and arrays
 * round-trip as they are.
 */
package core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;

/** Writes a PreferenceData as its JSON value; JSON formats only. */
public final class PreferenceDataSerializer implements KSerializer<PreferenceData> {
    public static final PreferenceDataSerializer INSTANCE = new PreferenceDataSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // JsonElement's descriptor is used because the encoded form is the bare element.
        return JsonElement.Companion.serializer().getDescriptor();
    }

    /**
     * Both directions cast to the JSON encoder or decoder, so any other format fails with
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, PreferenceData value) {
        ((JsonEncoder) encoder).encodeJsonElement(value.element);
    }

    @Override
    public PreferenceData deserialize(Decoder decoder) {
        return new PreferenceData(((JsonDecoder) decoder).decodeJsonElement());
    }
}
