/*
 * Adapts kotlinx.serialization's built-in serializers behind local class names.
 * DelegatingSerializer forwards the descriptor, encoding and decoding to one wrapped serializer,
 * and its subclasses differ only in which list, map, enum, object or string serializer they build.
 * SealedSerializer wraps SealedClassSerializer using the KClass each TypeRef resolves.
 * TextFormSerializer stores four JDK value types as strings chosen by a kind index. Several
 * classes are identical aliases of one another.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/** The list serializer (the plugin's ArrayListSerializer) that lazy child-serializer cases build. */
public final class SerializerAdapter extends DelegatingSerializer {
    public SerializerAdapter(KSerializer element) {
        // ArrayListSerializer decodes into an ArrayList, using the element serializer for each
        // item.
        super(new ArrayListSerializer(element));
    }
}

/** A serializer that hands every call to the library serializer it wraps. */
abstract class DelegatingSerializer implements KSerializer {
    private final KSerializer delegate;

    DelegatingSerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Reporting the delegate's descriptor makes the wrapper's schema identical to the library
        // serializer's.
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}

/**
 * Behaves exactly like SerializerAdapter, as do ElementCollectionSerializer and
 * ListValueSerializer; only the class differs.
 */
final class TupleVarargSerializer extends DelegatingSerializer {
    TupleVarargSerializer(KSerializer element) {
        super(new ArrayListSerializer(element));
    }
}

final class ElementCollectionSerializer extends DelegatingSerializer {
    ElementCollectionSerializer(KSerializer element) {
        super(new ArrayListSerializer(element));
    }
}

final class ListValueSerializer extends DelegatingSerializer {
    ListValueSerializer(KSerializer element) {
        super(new ArrayListSerializer(element));
    }
}

/** The map serializer (the plugin's LinkedHashMapSerializer). */
final class KeyValueSerializer extends DelegatingSerializer {
    KeyValueSerializer(KSerializer key, KSerializer value) {
        // LinkedHashMapSerializer decodes into a LinkedHashMap, keeping entries in encoded order.
        super(new LinkedHashMapSerializer(key, value));
    }
}

/** An enum serializer by constant names. */
final class EnumSerializer extends DelegatingSerializer {
    EnumSerializer(String serialName, Enum[] values) {
        // Encodes each constant by its name; decoding a name missing from values throws.
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}

/**
 * Same behaviour as EnumSerializer, as is FqBinEnumSerializer.
 */
final class EnumValuesSerializer extends DelegatingSerializer {
    EnumValuesSerializer(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}

final class FqBinEnumSerializer extends DelegatingSerializer {
    FqBinEnumSerializer(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}

/** An enum serializer, or a serializer of one object by its serial name. */
final class NamedValueSerializer extends DelegatingSerializer {
    NamedValueSerializer(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }

    NamedValueSerializer(String serialName, Object instance, Annotation[] annotations) {
        // ObjectSerializer writes the object as an empty structure and decodes to the same
        // instance every time.
        super(new ObjectSerializer(serialName, instance, annotations));
    }
}

/** Enum serializers whose constants have their own serial names. */
final class EnumSerializers {
    static KSerializer create(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        // names gives each constant's serial name by index; a null entry falls back to the
        // constant's own name.
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}

/** The serializer of a sealed class over its subclasses' serializers (a polymorphic serializer, so Json writes a class discriminator). */
final class SealedSerializer extends AbstractPolymorphicSerializer {
    private final SealedClassSerializer delegate;

    SealedSerializer(String serialName, TypeRef base, TypeRef[] subclasses, KSerializer[] serializers) {
        // Without annotations an empty array is passed, so the five-argument constructor always
        // receives one.
        this(serialName, base, subclasses, serializers, new Annotation[0]);
    }

    SealedSerializer(String serialName, TypeRef base, TypeRef[] subclasses, KSerializer[] serializers, Annotation[] annotations) {
        // subclasses and serializers are paired by index, so they must be the same length and in
        // the same order.
        delegate = new SealedClassSerializer(serialName, base.kclass, kclasses(subclasses), serializers, annotations);
    }

    @Override
    public KClass getBaseClass() {
        return delegate.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public DeserializationStrategy findPolymorphicSerializerOrNull(CompositeDecoder decoder, String klassName) {
        // Decoding maps the discriminator's class name to a subclass serializer, returning null
        // for a name that is not registered.
        return delegate.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
        // Encoding picks the serializer registered for the value's runtime class.
        return delegate.findPolymorphicSerializerOrNull(encoder, value);
    }

    private static KClass[] kclasses(TypeRef[] refs) {
        KClass[] out = new KClass[refs.length];
        // Keeps the order of refs, which is what pairs each class with its serializer.
        for (int i = 0; i < refs.length; i++) out[i] = refs[i].kclass;
        return out;
    }
}

/** A Kotlin class as the sealed serializers name their base and subclasses. */
class TypeRef {
    final KClass kclass;

    TypeRef(Class<?> c) {
        // The Kotlin class is resolved once here and shared by every use of the ref.
        kclass = JvmClassMappingKt.getKotlinClass(c);
    }
}

/**
 * ClassRef, KotlinClassType and KotlinClassRef add nothing to TypeRef.
 */
final class ClassRef extends TypeRef {
    ClassRef(Class<?> c) {
        super(c);
    }
}

class KotlinClassType extends TypeRef {
    KotlinClassType(Class<?> c) {
        super(c);
    }
}

final class KotlinClassRef extends KotlinClassType {
    KotlinClassRef(Class<?> c) {
        super(c);
    }
}

/** The string serializer under the names the cases use. */
final class TextSerializer extends DelegatingSerializer {
    /**
     * A single shared instance; the private constructor prevents others.
     */
    static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(StringSerializer.INSTANCE);
    }
}

/** Kotlin classes of Java classes. */
final class ClassRefs {
    /**
     * Each call builds a new ref rather than reusing one.
     */
    static ClassRef of(Class<?> c) {
        return new ClassRef(c);
    }
}

final class ClassReflection {
    static KotlinClassRef kotlinClassOf(Class<?> c) {
        return new KotlinClassRef(c);
    }
}

/** Values kept as text: 0 a currency code, 1 a UUID, 2 a decimal, 3 a language tag. */
abstract class TextFormSerializer implements KSerializer {
    /**
     * Indexed by kind; a kind outside 0 to 3 makes the constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] NAMES = {"java.util.Currency", "java.util.UUID", "java.math.BigDecimal", "java.util.Locale"};
    public final int kind;
    private final SerialDescriptor descriptor;

    TextFormSerializer(int kind) {
        this.kind = kind;
        // A primitive STRING descriptor makes formats such as Json write the value as a bare
        // string.
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(NAMES[kind], PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // toPlainString avoids exponents: new BigDecimal("1E+3") is written "1000", which decodes
        // back with scale 0 instead of -3, equal by compareTo but not by equals. A UUID uses
        // toString, and a Locale such as en_US becomes "en-US".
        encoder.encodeString(kind == 0 ? ((Currency) value).getCurrencyCode() : kind == 2 ? ((BigDecimal) value).toPlainString()
                : kind == 3 ? ((Locale) value).toLanguageTag() : value.toString());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String s = decoder.decodeString();
        // Currency.getInstance and UUID.fromString throw IllegalArgumentException on bad text, and
        // new BigDecimal throws NumberFormatException, while Locale.forLanguageTag drops
        // ill-formed subtags instead of throwing.
        return kind == 0 ? Currency.getInstance(s) : kind == 1 ? UUID.fromString(s) : kind == 2 ? new BigDecimal(s) : Locale.forLanguageTag(s);
    }
}

/**
 * SerializerSupplier, SerializerSelector and VariantSerializer add nothing to TextFormSerializer.
 */
final class SerializerSupplier extends TextFormSerializer {
    SerializerSupplier(int kind) {
        super(kind);
    }
}

final class SerializerSelector extends TextFormSerializer {
    SerializerSelector(int kind) {
        super(kind);
    }
}

final class VariantSerializer extends TextFormSerializer {
    VariantSerializer(int kind) {
        super(kind);
    }
}

/** The serializer of a value explainer's entries, by constant name. */
final class ExplainerEntrySerializer extends DelegatingSerializer {
    static final ExplainerEntrySerializer INSTANCE = new ExplainerEntrySerializer();

    private ExplainerEntrySerializer() {
        // Encodes CatalogEntry constants by name under a fixed serial name.
        super(new kotlinx.serialization.internal.EnumSerializer("dralalio.launcher.onboarding.value_explainer.ValueExplainerConfig.Entry", CatalogEntry.values()));
    }
}
