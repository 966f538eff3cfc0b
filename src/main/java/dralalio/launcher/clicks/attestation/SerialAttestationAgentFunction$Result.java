/*
 * Holds an attestation result of a certificate list and a response string, with value equality,
 * and carries a kotlinx.serialization serializer for it. The companion hands out the single
 * $serializer, whose descriptor names two required elements: certificates at index 0 and response
 * at index 1. Serializing writes both elements in index order. Deserializing accepts them in any
 * order, records each index it sees in a bitmask, and hands that mask to the constructor, which
 * rejects a result missing either field.
 */
package dralalio.launcher.clicks.attestation;

import core.ClassSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.Equality;
import core.GeneratedDescriptor;
import app.core.IndexedValueFactory;
import core.LazySerializer;
import app.core.Logger;
import core.PluginExceptions;
import core.PrimitiveSerializers;
import core.SerializableClass;
import core.SerializerArrays;
import core.SerializerFactory;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SerialAttestationAgentFunction$Result {
    public static final SerialAttestationAgentFunction$Result.Companion Companion = new SerialAttestationAgentFunction$Result.Companion();
    /**
     * Index 0 resolves the certificates serializer lazily on first use; index 1 is null because
     * response uses the built-in string serializer.
     */
    public static final LazySerializer[] childSerializers = new LazySerializer[]{SerializerFactory.createLazy(2, new IndexedValueFactory(14)), null};

    public final List certificates;
    public final String response;


    /**
     * seen is a bitmask of decoded fields: bit 0 is certificates and bit 1 is response. Example:
     * seen = 2 gives 2 & 3 = 2, not 3, so it reports certificates as missing.
     */
    public SerialAttestationAgentFunction$Result(int seen, String response, List certificates) {
        if(3 != (seen & 3)) {
            PluginExceptions.throwMissingField(seen, 3, SerialAttestationAgentFunction$Result.$serializer.INSTANCE.getDescriptor());
            // Marks the branch as not returning; the constructor never stores fields for an
            // incomplete mask.
            throw null;
        }

        this.certificates = certificates;
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SerialAttestationAgentFunction$Result)) return false;
        SerialAttestationAgentFunction$Result that = (SerialAttestationAgentFunction$Result) o;
        if(!Equality.equals(certificates, that.certificates)) return false;
        if(!Equality.equals(response, that.response)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * certificates.hashCode() + response.hashCode(); both fields must be
        // non-null here, unlike in equals.
        int result = certificates.hashCode() * 31;
        return response.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Result(certificates=" + certificates + ", response=" + response + ")";
    }

    @SerializableClass
    public static final class $serializer implements ClassSerializer {
        public static final SerialAttestationAgentFunction$Result.$serializer INSTANCE = new SerialAttestationAgentFunction$Result.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Element names are added in index order, and false marks each one as non-optional,
            // matching the constructor's check of both bits.
            GeneratedDescriptor descriptor2 = new GeneratedDescriptor("dralalio.launcher.clicks.attestation.SerialAttestationAgentFunction.Result", INSTANCE, 2);
            descriptor2.addElement("certificates", false);
            descriptor2.addElement("response", false);
            descriptor = descriptor2;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge from the untyped interface method to the typed overload below.
            serialize(encoder, (SerialAttestationAgentFunction$Result) o);
        }

        private $serializer() {
            super();
        }

        @Override
        public KSerializer[] childSerializers() {
            // Resolves the lazy list serializer and pairs it with the string serializer, in
            // descriptor index order.
            return new KSerializer[]{(KSerializer) SerialAttestationAgentFunction$Result.childSerializers[0].getValue(), PrimitiveSerializers.STRING};
        }

        @Override
        public SerialAttestationAgentFunction$Result deserialize(Decoder decoder) {
            SerialDescriptor descriptor = SerialAttestationAgentFunction$Result.$serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            LazySerializer[] allSerializers = SerialAttestationAgentFunction$Result.childSerializers;
            boolean shouldDecode = true;
            int counter = 0;
            List composite = null;
            String response = null;
            while(shouldDecode) {
                // -1 means no elements remain; 0 and 1 are the descriptor indices, and any other
                // value aborts the decoding.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index == 1) {
                            response = compositeDecoder.decodeStringElement(descriptor, 1);
                            counter |= 0b10;
                            continue;
                        }
                        Logger.reportUnknownIndex(index);
                        // An unknown index is reported, and null is returned without calling
                        // endStructure.
                        return null;
                    }
                    // The earlier value is passed in so that a repeated certificates element can
                    // be merged with or replace it, as the serializer decides.
                    composite = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) allSerializers[0].getValue(), composite);
                    counter |= 1;
                    continue;
                }
                shouldDecode = false;
            }
            // Closes the structure only after the loop ends; the constructor then checks the mask,
            // so input holding only response (mask 2) fails there.
            compositeDecoder.endStructure(descriptor);
            return new SerialAttestationAgentFunction$Result(counter, response, composite);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return SerialAttestationAgentFunction$Result.$serializer.descriptor;
        }

        public void serialize(Encoder encoder, SerialAttestationAgentFunction$Result value) {
            SerialDescriptor descriptor = SerialAttestationAgentFunction$Result.$serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Writes both elements unconditionally, so serialized output always carries both
            // fields that deserialize requires.
            compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) SerialAttestationAgentFunction$Result.childSerializers[0].getValue(), value.certificates);
            compositeEncoder.encodeStringElement(descriptor, 1, value.response);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Result has no type parameters, so there are no serializers for them.
            return SerializerArrays.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SerialAttestationAgentFunction$Result.$serializer.INSTANCE;
        }
    }
}
