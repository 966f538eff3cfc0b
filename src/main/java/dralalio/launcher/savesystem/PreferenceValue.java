/*
 * Pairs a string key and a nullable string type with a PreferenceData value, and moves all three
 * through a three-element serial structure. Decoding records each element it sees as a bit in
 * seenFields (key 1, type 2, value 4), and the constructor accepts the result only when all three
 * bits are set. Encoding writes the elements in index order (key, type, value) using a plain
 * string serializer, a nullable wrapper of it and PreferenceDataSerializer, the same serializers
 * childSerializers reports. Equality, hashing and toString cover all three fields.
 */
package dralalio.launcher.savesystem;

import core.EmptySerializers;
import app.core.Equality;
import core.GeneratedClassSerializer;
import core.GeneratedSerialDescriptor;
import core.InternalSerializer;
import core.MissingFieldErrors;
import core.NullableSerializers;
import core.PreferenceData;
import core.PreferenceDataSerializer;
import core.SerializationExceptions;
import core.StringUtils;
import core.StringValueSerializer;
import core.StructureDecoder;
import core.StructureEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PreferenceValue {
   public static final Companion Companion = new Companion();
   public final String key;
   public final String type;
   public final PreferenceData value;

   /**
    * The parameter order differs from the field order: value comes before key and type, and the
    * deserializer's call matches this order.
    */
   public PreferenceValue(int seenFields, PreferenceData value, String key, String type) {
      // All three elements are required
      if (7 != (seenFields & 7)) {
         MissingFieldErrors.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
         // If the missing-field call ever returned, throw null would raise a NullPointerException,
         // so no fields are assigned from incomplete input.
         throw null;
      }
      this.key = key;
      this.type = type;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PreferenceValue)) {
         return false;
      }
      PreferenceValue preferenceValue = (PreferenceValue) other;
      if (!Equality.areEqual(key, preferenceValue.key)) {
         return false;
      }
      if (!Equality.areEqual(type, preferenceValue.type)) {
         return false;
      }
      if (!Equality.areEqual(value, preferenceValue.value)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the multiply-by-31 pattern, with a null type counting as 0: for key hash k, type hash
      // t and value hash v the result is (k*31 + t)*31 + v.
      int keyHash = key.hashCode() * 31;
      String typeValue = type;
      int partialHash = (keyHash + (typeValue == null ? 0 : typeValue.hashCode())) * 31;
      return value.hashCode() + partialHash;
   }

   @Override
   public final String toString() {
      return StringUtils.startBuilder("PreferenceValue(key=", key, ", type=",
            type, ", value=").append(value).append(")").toString();
   }

   @InternalSerializer
   public static final class $serializer implements GeneratedClassSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("dralalio.launcher.savesystem.PreferenceValue",
               INSTANCE, 3);
         serialDescriptor.addElement("key", false);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("value", false);
         descriptor = serialDescriptor;
         $stable = 8;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (PreferenceValue) value);
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
         // Element 1 uses the nullable wrapper so a null type can be written and read; the array's
         // order must match the descriptor's element indices.
         return new KSerializer[]{stringSerializer, NullableSerializers.nullable(stringSerializer),
               PreferenceDataSerializer.INSTANCE};
      }

      @Override
      public final PreferenceValue deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureDecoder structure = StructureDecoder.of(decoder.beginStructure(descriptor));
         int reading = 1;
         int seenFields = 0;
         String key = null;
         String type = null;
         PreferenceData value = null;
         // Loops until -1 marks the end; elements may arrive in any order, and the nested checks
         // dispatch index 2, then 1, then 0.
         while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        // Passes the value decoded so far as the previous value, so a repeated
                        // value element is given the earlier result.
                        value = (PreferenceData) structure.decodeSerializableElement(descriptor, 2,
                              PreferenceDataSerializer.INSTANCE, value);
                        seenFields |= 4;
                        continue;
                     }
                     // Indices beyond 2 abort decoding with an error instead of being skipped.
                     SerializationExceptions.throwUnknownField(index);
                     return null;
                  }
                  // Decoded through the nullable serializer, and its bit is set even when the
                  // decoded type is null.
                  type = (String) structure.decodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, type);
                  seenFields |= 2;
                  continue;
               }
               key = structure.decodeStringElement(descriptor, 0);
               seenFields |= 1;
               continue;
            }
            reading = 0;
         }
         structure.endStructure(descriptor);
         // seenFields is checked in the constructor, after the structure has been closed.
         return new PreferenceValue(seenFields, value, key, type);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, PreferenceValue value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureEncoder structure = StructureEncoder.of(encoder.beginStructure(descriptor), descriptor);
         structure.encodeStringElement(descriptor, 0, value.key);
         // A null type is handed to the nullable serializer rather than skipped at this level.
         structure.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, value.type);
         structure.encodeSerializableElement(descriptor, 2, PreferenceDataSerializer.INSTANCE, value.value);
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
