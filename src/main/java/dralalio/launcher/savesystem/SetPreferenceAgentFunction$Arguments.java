/*
 * Holds the arguments of a set-preference call, a required key and value plus an optional type,
 * and converts them to and from structured formats through kotlinx.serialization. The nested
 * $serializer builds one descriptor in its static block, listing key, value and type at indexes 0,
 * 1 and 2. deserialize reads elements by index, records each one it sees as a bit in a mask, and
 * passes that mask to the constructor, which rejects input that lacks key or value. serialize
 * writes the elements in the same index order and skips type when it is null, unless the encoder
 * asks for optional fields.
 */
package dralalio.launcher.savesystem;

import core.DynamicValue;
import core.DynamicValueSerializer;
import app.core.Equality;
import core.FieldErrors;
import core.GeneratedDescriptor;
import core.EmptySerializers;
import app.core.Logger;
import core.ObjectSerializer;
import core.SerialAnnotation;
import core.SerialHelpers;
import core.StringSerializer;
import core.StringUtils;
import core.StructureDecoder;
import core.StructureEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SetPreferenceAgentFunction$Arguments {
    public final String key;
    public final DynamicValue value;
    public final String type;

    /**
     * Takes the mask of decoded elements first. For example, seen0 = 3 (key and value, no type)
     * passes the check and leaves type null, while seen0 = 5 (key and type) fails because bit 1 is
     * clear.
     */
    public SetPreferenceAgentFunction$Arguments(int seen0, DynamicValue value, String key, String type) {
        // bit 0 (key) and bit 1 (value) are required; bit 2 (type) is optional
        if ((seen0 & 3) != 3) {
            FieldErrors.throwMissing(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.value = value;
        // Type is taken from the argument only when bit 2 is set, so an element that was never
        // decoded becomes null whatever the caller passed.
        if ((seen0 & 4) == 0) this.type = null;
        else this.type = type;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();

    @SerialAnnotation
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        /**
         * Shared by deserialize, serialize and the constructor's missing-field error. Its element
         * indexes 0, 1 and 2 must match the case numbers in deserialize and the indexes used in
         * serialize.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in descriptor index order; type's serializer is wrapped as nullable because
            // that element may hold null.
            return new KSerializer[]{StringSerializer.INSTANCE, DynamicValueSerializer.INSTANCE, SerialHelpers.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SetPreferenceAgentFunction$Arguments deserialize(final Decoder decoder) {
            // Bit mask of decoded elements, with 1 for key, 2 for value and 4 for type; the
            // constructor checks it for the required ones.
            int seen = 0;
            boolean decodeAgain = true;
            int index;
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureDecoder structureDecoder = StructureDecoder.of(decoder.beginStructure(descriptor));
            String key = null;
            DynamicValue value = null;
            String type = null;
            // Elements may arrive in any order because each is dispatched by its index, and the
            // loop ends only when decodeIndex returns -1 to signal that no elements remain.
            while (decodeAgain) {
                index = structureDecoder.decodeIndex(descriptor);
                switch (index) {
                    case 0:
                        key = structureDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        value = (DynamicValue) structureDecoder.decodeElement(descriptor, 1, DynamicValueSerializer.INSTANCE, value);
                        seen |= 2;
                        break;
                    case 2:
                        type = (String) structureDecoder.decodeNullableElement(descriptor, 2, StringSerializer.INSTANCE, type);
                        seen |= 4;
                        break;
                    case -1:
                        decodeAgain = false;
                        break;
                    default:
                        // An index outside 0 to 2 is logged, and decoding stops with a null result
                        // rather than an object.
                        Logger.logUnknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before the object is built, so the required-field check in
            // the constructor runs only on fully read input.
            structureDecoder.finish(descriptor);
            return new SetPreferenceAgentFunction$Arguments(seen, value, key, type);
        }

        public final void serialize(final Encoder encoder, final SetPreferenceAgentFunction$Arguments value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureEncoder structureEncoder = StructureEncoder.of(encoder.beginStructure(descriptor), descriptor);
            structureEncoder.encodeStringElement(descriptor, 0, value.key);
            structureEncoder.encodeElement(descriptor, 1, DynamicValueSerializer.INSTANCE, value.value);
            // the optional type is written only when set or when defaults must be encoded
            if (structureEncoder.shouldEncodeOptional() || value.type != null) {
                structureEncoder.encodeNullableElement(descriptor, 2, StringSerializer.INSTANCE, value.type);
            }
            structureEncoder.finish(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SetPreferenceAgentFunction$Arguments) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dralalio.launcher.savesystem.SetPreferenceAgentFunction.Arguments", INSTANCE, 3);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("value", false);
            generatedDescriptor.addElement("type", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (key*31 + value)*31 + type, with a null type adding 0. It uses the same three
        // fields that equals compares, so equal objects hash alike.
        int i = this.key.hashCode() * 31;
        final DynamicValue value = this.value;
        i = (i + value.hashCode()) * 31;
        final String type = this.type;
        if (type == null) return (i + 0);
        final int hashCode = type.hashCode();
        return (i + hashCode);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetPreferenceAgentFunction$Arguments)) return false;
        final SetPreferenceAgentFunction$Arguments other = (SetPreferenceAgentFunction$Arguments) obj;
        if (!(Equality.areEqual(this.key, other.key))) return false;
        if (!(Equality.areEqual(this.value, other.value))) return false;
        if (!(Equality.areEqual(this.type, other.type))) return false;
        return true;
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("Arguments(key=").append(this.key)
                .append(", value=").append(this.value).append(", type="), this.type, ")");
    }
}
