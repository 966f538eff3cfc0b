package app.core;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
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

final class CLpLgDjePDshpTNZjiqSohotEfv extends DelegatingSerializer {
    CLpLgDjePDshpTNZjiqSohotEfv(KSerializer element) {
        super(new ArrayListSerializer(element));
    }
}

/** The map serializer (the plugin's LinkedHashMapSerializer). */
final class KeyValueSerializer extends DelegatingSerializer {
    KeyValueSerializer(KSerializer key, KSerializer value) {
        super(new LinkedHashMapSerializer(key, value));
    }
}

final class PQXalEueX1cqwdj extends DelegatingSerializer {
    PQXalEueX1cqwdj(KSerializer key, KSerializer value) {
        super(new LinkedHashMapSerializer(key, value));
    }
}

/** An enum serializer by constant names. */
final class EnumSerializer extends DelegatingSerializer {
    EnumSerializer(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}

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
        super(new ObjectSerializer(serialName, instance, annotations));
    }
}

/** Enum serializers whose constants have their own serial names. */
final class EnumSerializers {
    static KSerializer create(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}

final class KxG7Ec59ja3bNr6 {
    static KSerializer uVRhIfvQNmY(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return EnumSerializers.create(serialName, values, names, annotations);
    }
}

/** The serializer of a sealed class over its subclasses' serializers. */
final class SealedSerializer extends DelegatingSerializer {
    SealedSerializer(String serialName, KClass base, KClass[] subclasses, KSerializer[] serializers) {
        super(new SealedClassSerializer(serialName, base, subclasses, serializers));
    }

    SealedSerializer(String serialName, KClass base, KClass[] subclasses, KSerializer[] serializers, Annotation[] annotations) {
        super(new SealedClassSerializer(serialName, base, subclasses, serializers, annotations));
    }
}

/** The string serializer under the names the cases use. */
final class TextSerializer extends DelegatingSerializer {
    static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(StringSerializer.INSTANCE);
    }
}

final class zkxSlTXdiJB4JFR extends DelegatingSerializer {
    static final zkxSlTXdiJB4JFR uVRhIfvQNmY = new zkxSlTXdiJB4JFR();

    private zkxSlTXdiJB4JFR() {
        super(StringSerializer.INSTANCE);
    }
}

/** The long serializer. */
final class gVMnyYUrQ9mdrBJRNQFRmT extends DelegatingSerializer {
    static final gVMnyYUrQ9mdrBJRNQFRmT uVRhIfvQNmY = new gVMnyYUrQ9mdrBJRNQFRmT();

    private gVMnyYUrQ9mdrBJRNQFRmT() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}

/** The serializer of any JSON value. */
final class QOIdySroPC4okmbc78hj {
    static final KSerializer uVRhIfvQNmY = JsonElement.Companion.serializer();
}

/** Kotlin classes of Java classes. */
final class ClassRefs {
    static KClass of(Class c) {
        return JvmClassMappingKt.getKotlinClass(c);
    }
}

final class ClassReflection {
    static KClass kotlinClassOf(Class c) {
        return JvmClassMappingKt.getKotlinClass(c);
    }
}

final class KotlinReflection {
    static KClass classOf(Class c) {
        return JvmClassMappingKt.getKotlinClass(c);
    }
}

/** Values kept as text: 0 a currency code, 1 a UUID, 2 a decimal, 3 a language tag. */
abstract class TextFormSerializer implements KSerializer {
    private static final String[] NAMES = {"java.util.Currency", "java.util.UUID", "java.math.BigDecimal", "java.util.Locale"};
    public final int kind;
    private final SerialDescriptor descriptor;

    TextFormSerializer(int kind) {
        this.kind = kind;
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(NAMES[kind], PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(kind == 0 ? ((Currency) value).getCurrencyCode() : kind == 2 ? ((BigDecimal) value).toPlainString()
                : kind == 3 ? ((Locale) value).toLanguageTag() : value.toString());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String s = decoder.decodeString();
        return kind == 0 ? Currency.getInstance(s) : kind == 1 ? UUID.fromString(s) : kind == 2 ? new BigDecimal(s) : Locale.forLanguageTag(s);
    }
}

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
        super(new kotlinx.serialization.internal.EnumSerializer("dralalio.launcher.onboarding.value_explainer.ValueExplainerConfig.Entry", CatalogEntry.values()));
    }
}
