/*
 * Holds a preference's key and title and converts them to and from a structured format through a
 * nested singleton serializer. Decoding collects elements by index into locals and marks each
 * element seen in a bit mask. The constructor then requires both bits, so input that lacks key or
 * title fails even though title itself may be null. Encoding always writes both elements in index
 * order, key and then title, including a null title.
 */
package dralalio.launcher.settings;

import app.core.BuiltinSerializers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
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

public final class OpenSettingsAgentFunction$PreferenceInfo {
    public static final Companion Companion = new Companion();
    public final String key;
    /**
     * May be null, because it is decoded and encoded with a nullable string serializer.
     */
    public final String title;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.settings.OpenSettingsAgentFunction.PreferenceInfo", obj, 2);
            // Neither element is marked optional, and the order of these calls gives key index 0
            // and title index 1.
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OpenSettingsAgentFunction$PreferenceInfo) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows the element indices; the nullable second entry matches how title
            // is read and written.
            return new KSerializer[]{stringSerializer, BuiltinSerializers.getNullable(stringSerializer)};
        }

        @Override
        public final OpenSettingsAgentFunction$PreferenceInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String key = null;
            String title = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; any index other than 0 or 1 goes to the unknown-field handler
                // and yields no object.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    key = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    // An explicit null title still sets bit 1, so it counts as present for the
                    // constructor's check.
                    title = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    mask |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // For example, input holding only key gives a mask of 1, and the constructor rejects
            // it.
            return new OpenSettingsAgentFunction$PreferenceInfo(key, mask, title);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OpenSettingsAgentFunction$PreferenceInfo openSettingsAgentFunction$PreferenceInfo) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, openSettingsAgentFunction$PreferenceInfo.key);
            // Nothing here checks whether defaults should be encoded, so title is written even
            // when it is null.
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, openSettingsAgentFunction$PreferenceInfo.title);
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

    // Bit n of mask is set when element n was decoded; both elements are required.
    public OpenSettingsAgentFunction$PreferenceInfo(String key, int mask, String title) {
        // Both bits must be set: a mask of 3 passes, while 1 or 2 gives 1 & 3 or 2 & 3, neither
        // equal to 3, and the missing-field helper runs; the throw after it runs only if that
        // helper returns.
        if (3 != (mask & 3)) {
            SerializationHelper.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSettingsAgentFunction$PreferenceInfo)) {
            return false;
        }
        OpenSettingsAgentFunction$PreferenceInfo openSettingsAgentFunction$PreferenceInfo = (OpenSettingsAgentFunction$PreferenceInfo) obj;
        if (!Equality.areEqual(this.key, openSettingsAgentFunction$PreferenceInfo.key)) {
            return false;
        }
        return Equality.areEqual(this.title, openSettingsAgentFunction$PreferenceInfo.title);
    }

    @Override
    public final int hashCode() {
        // key is dereferenced directly; a null title adds 0, leaving 31 times the key hash.
        int hash = this.key.hashCode() * 31;
        String str = this.title;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.concat("PreferenceInfo(key=", this.key, ", title=", this.title, ")");
    }
}
