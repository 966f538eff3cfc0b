/*
 * Implements a kotlinx.serialization decoder that is also its own composite decoder.
 * beginStructure and decodeInline both return this, so nested structures and inline values are
 * read from the same source. Each per-element read ignores the descriptor and index and forwards
 * to the matching primitive read. Subclasses must supply byte, short, int and long reads. Boolean,
 * char, double, float, string and enum reads throw a SerializationException. Subclasses also
 * supply three abstract view hooks that no method here calls.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class BaseDecoder implements Decoder, CompositeDecoder {
    public abstract int computeMarginOffset(View view, ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract ViewPropertyAnimator createAnimator(View view, int offset);

    public abstract int getBaseOffset();

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public abstract short decodeShort();

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public abstract int decodeInt();

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    @Override
    public abstract long decodeLong();

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return decodeSerializableValue(serializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        // A nullable descriptor lets the serializer handle null itself. Otherwise
        // decodeNotNullMark decides, and because it returns true unless overridden, the null
        // branch below is reached only in a subclass that overrides it.
        if (serializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(serializer);
        }
        // decodeNull reads nothing here, so taking the null branch consumes no input.
        decodeNull();
        return null;
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        // The element's descriptor is looked up but decodeInline ignores it and returns this, so
        // an inline element is read like any other value.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public <T> T decodeSerializableValue(KSerializer<T> serializer) {
        return serializer.deserialize(this);
    }

    /**
     * Left empty because beginStructure returned this without opening any state that would need
     * closing.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public boolean decodeBoolean() {
        unsupportedDecode();
        // unsupportedDecode always throws, so this throw is never reached; it only lets the method
        // end without a return value.
        throw null;
    }

    @Override
    public char decodeChar() {
        unsupportedDecode();
        throw null;
    }

    @Override
    public double decodeDouble() {
        unsupportedDecode();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        unsupportedDecode();
        throw null;
    }

    @Override
    public float decodeFloat() {
        unsupportedDecode();
        throw null;
    }

    @Override
    public String decodeString() {
        unsupportedDecode();
        throw null;
    }

    @Override
    public Void decodeNull() {
        return null;
    }

    // Only the typed reads overridden by subclasses are supported.
    public void unsupportedDecode() {
        // getClass() gives the runtime class, so the message names the concrete subclass that
        // lacks the read.
        throw new SerializationException(KotlinReflection.classOf(getClass()) + " can't retrieve untyped values");
    }
}
