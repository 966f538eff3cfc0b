/*
 * Holds the outcome of opening settings, a screen name and a list of preferences, with a nested
 * singleton serializer for a structured format. The list element's serializer sits in slot 1 of
 * the static serializers array, and childSerializers, deserialize and serialize all read it from
 * there. Decoding marks each element seen in a bit mask, and the constructor requires both.
 * Encoding always writes screen and then preferences.
 */
package dralalio.launcher.settings;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.Equality;
import app.core.GeneratedCode;
import app.core.GeneratedSerializer;
import app.core.LazyFactory;
import app.core.LazyValue;
import app.core.PluginGeneratedSerialDescriptor;
import app.core.SerializationErrors;
import app.core.SerializationHelper;
import app.core.SerializerUtils;
import app.core.StringSerializer;
import app.core.SwitchProvider;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OpenSettingsAgentFunction$Result {
    public static final Companion Companion = new Companion();
    // Lazily created child serializers, indexed by element; only the list element needs one.
    public static final LazyValue[] serializers = {null, LazyFactory.create(2, new SwitchProvider(15))};
    /**
     * The element type is not fixed by this declaration; decoding and encoding use whatever
     * serializer slot 1 supplies.
     */
    public final List preferences;
    public final String screen;

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.settings.OpenSettingsAgentFunction.Result", obj, 2);
            // The order of these calls sets the indices, screen 0 and preferences 1, and neither
            // element is optional.
            pluginGeneratedSerialDescriptor.addElement("screen", false);
            pluginGeneratedSerialDescriptor.addElement("preferences", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OpenSettingsAgentFunction$Result) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazyValueArr = OpenSettingsAgentFunction$Result.serializers;
            // getValue on slot 1 supplies the list serializer; slot 0 goes unused because screen
            // uses StringSerializer directly.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyValueArr[1].getValue()};
        }

        @Override
        public final OpenSettingsAgentFunction$Result deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The array is read into a local once and reused for each list decode inside the loop.
            LazyValue[] lazyValueArr = OpenSettingsAgentFunction$Result.serializers;
            boolean reading = true;
            String screen = null;
            int mask = 0;
            List list = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends decoding; an index other than 0 or 1 goes to the unknown-field handler,
                // and no object is built.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    screen = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    // The list decoded so far is passed as the previous value, and bit 1 is set
                    // even when the decoded list is empty.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), list);
                    mask |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Here the mask comes first among the constructor arguments, unlike in Arguments and
            // PreferenceInfo.
            return new OpenSettingsAgentFunction$Result(mask, screen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OpenSettingsAgentFunction$Result openSettingsAgentFunction$Result) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazyValueArr = OpenSettingsAgentFunction$Result.serializers;
            composite.encodeStringElement(serialDescriptor, 0, openSettingsAgentFunction$Result.screen);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), openSettingsAgentFunction$Result.preferences);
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
    public OpenSettingsAgentFunction$Result(int mask, String screen, List preferences) {
        // For example, input holding only screen gives a mask of 1; 1 & 3 is 1, not 3, so the
        // missing-field helper runs, and the throw after it runs only if that helper returns.
        if (3 != (mask & 3)) {
            SerializationHelper.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.screen = screen;
        this.preferences = preferences;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSettingsAgentFunction$Result)) {
            return false;
        }
        OpenSettingsAgentFunction$Result openSettingsAgentFunction$Result = (OpenSettingsAgentFunction$Result) obj;
        if (!Equality.areEqual(this.screen, openSettingsAgentFunction$Result.screen)) {
            return false;
        }
        return Equality.areEqual(this.preferences, openSettingsAgentFunction$Result.preferences);
    }

    @Override
    public final int hashCode() {
        // Equal to 31 times the screen hash plus the list hash; for screen "a" (hash 97) and an
        // empty list (hash 1) this gives 3007 + 1 = 3008. Neither field is checked for null.
        return this.preferences.hashCode() + (this.screen.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Plain string concatenation, so the list prints through its own toString.
        return "Result(screen=" + this.screen + ", preferences=" + this.preferences + ")";
    }
}
