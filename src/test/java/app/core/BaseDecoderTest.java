package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import kotlin.Pair;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.Test;

public class BaseDecoderTest {
    /** Reads ints 0, 1, 2 ... as every element of a structure, in order. */
    static final class Ints extends BaseDecoder {
        int next;
        int element;

        @Override public int computeMarginOffset(View view, ViewGroup.MarginLayoutParams params) { return 0; }
        @Override public ViewPropertyAnimator createAnimator(View view, int offset) { return view.animate(); }
        @Override public int getBaseOffset() { return 0; }
        @Override public byte decodeByte() { return (byte) next++; }
        @Override public short decodeShort() { return (short) next++; }
        @Override public int decodeInt() { return next++; }
        @Override public long decodeLong() { return next++; }
        @Override public SerializersModule getSerializersModule() { return SerializersModuleKt.getEmptySerializersModule(); }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            return element < descriptor.getElementsCount() ? element++ : DECODE_DONE;
        }
    }

    @Test
    public void readsElementsInSequenceAndRefusesUntypedValues() {
        Ints decoder = new Ints();
        assertEquals(new Pair<>(0, 1), decoder.decodeSerializableValue(BuiltinSerializersKt.PairSerializer(IntSerializer.INSTANCE, IntSerializer.INSTANCE)));
        try {
            decoder.decodeString();
            fail();
        } catch (SerializationException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("can't retrieve untyped values"));
        }
    }
}
