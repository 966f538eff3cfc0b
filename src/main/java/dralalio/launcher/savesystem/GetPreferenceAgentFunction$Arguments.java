/*
 * Holds the single required string "key" for a preference lookup and defines how it is written to
 * and read from a one-element serial structure. The nested serializer encodes the key as element
 * 0. On decoding it collects elements into a seen-fields bitmask, which it hands to the
 * constructor, and the constructor rejects the result unless the key was present.
 * Companion.serializer returns the shared serializer instance, and equals, hashCode and toString
 * all depend on the key alone.
 */
package dralalio.launcher.savesystem;

import core.EmptySerializers;
import app.core.Equality;
import core.GeneratedClassSerializer;
import core.GeneratedSerialDescriptor;
import core.InternalSerializer;
import core.MissingFieldErrors;
import core.SerializationExceptions;
import core.StringUtils;
import core.StringValueSerializer;
import core.StructureDecoder;
import core.StructureEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GetPreferenceAgentFunction$Arguments {
   public static final Companion Companion = new Companion();
   public final String key;

   /**
    * Bit 0 of seenFields records that the key was decoded: seenFields 0 fails the check, while 1
    * passes.
    */
   public GetPreferenceAgentFunction$Arguments(int seenFields, String key) {
      // The "key" element is required
      if (1 != (seenFields & 1)) {
         MissingFieldErrors.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
         // If the missing-field call ever returned, throw null would raise a NullPointerException,
         // so the assignment below is never reached without a key.
         throw null;
      }
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GetPreferenceAgentFunction$Arguments)) {
         return false;
      }
      GetPreferenceAgentFunction$Arguments arguments = (GetPreferenceAgentFunction$Arguments) other;
      if (!Equality.areEqual(key, arguments.key)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes only the key, matching equals, which compares only the key.
      return key.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concatThree("Arguments(key=", key, ")");
   }

   @InternalSerializer
   public static final class $serializer implements GeneratedClassSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("dralalio.launcher.savesystem.GetPreferenceAgentFunction.Arguments",
               INSTANCE, 1);
         serialDescriptor.addElement("key", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GetPreferenceAgentFunction$Arguments) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{StringValueSerializer.INSTANCE};
      }

      @Override
      public final GetPreferenceAgentFunction$Arguments deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureDecoder structure = StructureDecoder.of(decoder.beginStructure(descriptor));
         int reading = 1;
         int seenFields = 0;
         String key = null;
         // Reads element indices until the decoder reports -1, the end of the structure; a
         // repeated key element overwrites the earlier value.
         while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  key = structure.decodeStringElement(descriptor, 0);
                  seenFields = 1;
                  continue;
               }
               // Any index other than 0 ends decoding with an error rather than being skipped.
               SerializationExceptions.throwUnknownField(index);
               return null;
            }
            reading = 0;
         }
         // The structure is closed before construction, so a missing key is reported by the
         // constructor only after the whole input structure has been consumed.
         structure.endStructure(descriptor);
         return new GetPreferenceAgentFunction$Arguments(seenFields, key);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, GetPreferenceAgentFunction$Arguments arguments) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureEncoder structure = StructureEncoder.of(encoder.beginStructure(descriptor), descriptor);
         // Writes the key unconditionally, so every encoded form contains element 0 and decodes
         // back with seenFields 1.
         structure.encodeStringElement(descriptor, 0, arguments.key);
         structure.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return EmptySerializers.EMPTY_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
