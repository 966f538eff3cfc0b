/*
 * Holds the outcome of a set-preference call as the previous and the new preference value, both
 * required, and converts it to and from structured formats through kotlinx.serialization. The
 * nested $serializer's static block defines the descriptor with the elements old and new.
 * deserialize collects elements by index into a seen mask, and the constructor rejects a result
 * that is missing either one. serialize writes both elements in index order with no optional
 * skipping, so every encoded result carries both.
 */
package dralalio.launcher.savesystem;

import app.core.Equality;
import core.EmptySerializers;
import core.FieldErrors;
import core.GeneratedDescriptor;
import app.core.Logger;
import core.ObjectSerializer;
import core.SerialAnnotation;
import core.StructureDecoder;
import core.StructureEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SetPreferenceAgentFunction$Result {
    public final PreferenceValue old;
    public final PreferenceValue newValue;

    /**
     * seen0 must have bit 0 (old) and bit 1 (new) set. For example, seen0 = 1 means new was never
     * decoded, and it raises the missing-field error described from the descriptor.
     */
    public SetPreferenceAgentFunction$Result(int seen0, PreferenceValue old, PreferenceValue newValue) {
        super();

        // both fields are required
        if ((seen0 & 3) != 3) {
            FieldErrors.throwMissing(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.old = old;
        this.newValue = newValue;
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
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both children use the same PreferenceValue serializer, listed in descriptor index
            // order.
            return new KSerializer[]{PreferenceValue.$serializer.INSTANCE, PreferenceValue.$serializer.INSTANCE};
        }

        @Override
        public final SetPreferenceAgentFunction$Result deserialize(final Decoder decoder) {
            boolean decodeAgain = true;
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureDecoder structureDecoder = StructureDecoder.of(decoder.beginStructure(descriptor));
            PreferenceValue old = null;
            PreferenceValue newValue = null;
            // Bit mask of decoded elements, with 1 for old and 2 for new; a complete result
            // reaches 3.
            int seen = 0;
            int index;
            // Reads elements in whatever order the input gives them until decodeIndex returns -1,
            // and each element index selects its field.
            while (decodeAgain) {
                index = structureDecoder.decodeIndex(descriptor);
                switch (index) {
                    case 0:
                        old = (PreferenceValue) structureDecoder.decodeElement(descriptor, 0, PreferenceValue.$serializer.INSTANCE, old);
                        seen |= 1;
                        break;
                    case 1:
                        newValue = (PreferenceValue) structureDecoder.decodeElement(descriptor, 1, PreferenceValue.$serializer.INSTANCE, newValue);
                        seen |= 2;
                        break;
                    case -1:
                        decodeAgain = false;
                        break;
                    default:
                        // Any index other than 0 or 1 is logged, and decoding returns null instead
                        // of a result.
                        Logger.logUnknownIndex(index);
                        return null;
                }
            }
            // The structure is finished before construction, so the constructor's check sees the
            // full mask.
            structureDecoder.finish(descriptor);
            return new SetPreferenceAgentFunction$Result(seen, old, newValue);
        }

        public final void serialize(final Encoder encoder, final SetPreferenceAgentFunction$Result value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureEncoder structureEncoder = StructureEncoder.of(encoder.beginStructure(descriptor), descriptor);
            // Fetched once and reused for both elements, since old and newValue share the
            // PreferenceValue type.
            final PreferenceValue.$serializer valueSerializer = PreferenceValue.$serializer.INSTANCE;
            structureEncoder.encodeElement(descriptor, 0, valueSerializer, value.old);
            structureEncoder.encodeElement(descriptor, 1, valueSerializer, value.newValue);
            structureEncoder.finish(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SetPreferenceAgentFunction$Result) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            final GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("dralalio.launcher.savesystem.SetPreferenceAgentFunction.Result", INSTANCE, 2);
            generatedDescriptor.addElement("old", false);
            // The Java field newValue is named new in the descriptor and in the encoded form, so
            // renaming this element changes what is written and what is accepted.
            generatedDescriptor.addElement("new", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }
    }

    @Override
    public final int hashCode() {
        // Computes old*31 + new from the same two fields that equals compares, so equal results
        // hash alike.
        int i = this.old.hashCode() * 31 + this.newValue.hashCode();
        return i;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetPreferenceAgentFunction$Result)) return false;
        final SetPreferenceAgentFunction$Result other = (SetPreferenceAgentFunction$Result) obj;
        if (!(Equality.areEqual(this.old, other.old))) return false;
        if (!(Equality.areEqual(this.newValue, other.newValue))) return false;
        return true;
    }

    @Override
    public final String toString() {
        // Labels the second field as new, matching its encoded name rather than the Java field
        // name.
        return "Result(old=" + this.old + ", new=" + this.newValue + ")";
    }
}
