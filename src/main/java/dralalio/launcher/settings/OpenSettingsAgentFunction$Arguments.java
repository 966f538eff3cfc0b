/*
 * Holds the two string arguments of an open-settings request, a required screen and an optional
 * preference, and converts them to and from a structured format through a nested singleton
 * serializer. Decoding reads elements by index into locals, records each element seen as a bit in
 * a mask, and hands the values and the mask to the constructor. The constructor rejects input that
 * lacks screen and stores null for an absent preference. Encoding writes screen first and then
 * preference, leaving preference out when it is null and defaults are not encoded.
 */
package dralalio.launcher.settings;

import app.core.BuiltinSerializers;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.core.CompositeEncoder;
import app.core.Equality;
import app.core.GeneratedCode;
import app.core.GeneratedSerializer;
import app.core.PluginGeneratedSerialDescriptor;
import app.core.SerializationErrors;
import app.core.SerializationHelper;
import app.core.SerializerUtils;
import app.core.StringSerializer;
import app.core.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OpenSettingsAgentFunction$Arguments {
    public static final Companion Companion = new Companion();
    /**
     * Null both when the element was absent from the input and when it was decoded as an explicit
     * null.
     */
    public final String preference;
    public final String screen;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // Each addElement call takes the next index, so screen is 0 and preference is 1,
            // matching the indices that deserialize and serialize use; the boolean marks whether
            // the element may be omitted.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.settings.OpenSettingsAgentFunction.Arguments", obj, 2);
            pluginGeneratedSerialDescriptor.addElement("screen", false);
            pluginGeneratedSerialDescriptor.addElement("preference", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of any other type fails here with a
            // ClassCastException.
            serialize(encoder, (OpenSettingsAgentFunction$Arguments) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indices: a plain string for screen and a nullable
            // string for preference.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializers.getNullable(stringSerializer)};
        }

        @Override
        public final OpenSettingsAgentFunction$Arguments deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String screen = null;
            String preference = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure, so the loop stops only when the decoder
                // reports no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    screen = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // An index outside 0..1 goes to the unknown-field handler, and no object
                        // is built.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    // The value decoded so far is passed as the previous value; a repeated element
                    // overwrites it and sets the same mask bit again.
                    preference = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, preference);
                    mask |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // For example, input holding only screen leaves the mask at 1, so the constructor
            // keeps screen and sets preference to null.
            return new OpenSettingsAgentFunction$Arguments(screen, mask, preference);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OpenSettingsAgentFunction$Arguments openSettingsAgentFunction$Arguments) {
            SerialDescriptor serialDescriptor = descriptor;
            // The raw composite encoder is wrapped together with the descriptor before any element
            // is written.
            CompositeEncoder composite = CompositeEncoder.of(encoder.beginStructure(serialDescriptor), serialDescriptor);
            String screen = openSettingsAgentFunction$Arguments.screen;
            String preference = openSettingsAgentFunction$Arguments.preference;
            composite.encodeStringElement(serialDescriptor, 0, screen);
            // The optional preference is written only when set or when defaults are encoded.
            if (composite.shouldEncodeElementDefault() || preference != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, preference);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of mask is set when element n was decoded.
    public OpenSettingsAgentFunction$Arguments(String screen, int mask, String preference) {
        // Bit 0 stands for screen; with a mask of 2 (only preference seen), 2 & 1 is 0, so the
        // missing-field helper runs, and the throw after it is reached only if that helper
        // returns.
        if (1 != (mask & 1)) {
            SerializationHelper.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.screen = screen;
        // A clear bit 1 means preference never appeared, so the parameter is ignored and null is
        // stored.
        if ((mask & 2) == 0) {
            this.preference = null;
        } else {
            this.preference = preference;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSettingsAgentFunction$Arguments)) {
            return false;
        }
        OpenSettingsAgentFunction$Arguments openSettingsAgentFunction$Arguments = (OpenSettingsAgentFunction$Arguments) obj;
        if (!Equality.areEqual(this.screen, openSettingsAgentFunction$Arguments.screen)) {
            return false;
        }
        return Equality.areEqual(this.preference, openSettingsAgentFunction$Arguments.preference);
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme; screen is dereferenced without a null check, while a
        // null preference adds 0.
        int hash = this.screen.hashCode() * 31;
        String str = this.preference;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Arguments(screen=", this.screen, ", preference=", this.preference, ")");
    }
}
