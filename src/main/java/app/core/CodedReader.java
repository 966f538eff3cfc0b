/*
 * Abstract base for reading protobuf-style wire data, where subclasses supply each primitive read,
 * tag handling and limit push/pop. The base class adds two shared routines: decoding a varint from
 * a FileInputStream whose first byte the caller has already read, and skipping a whole message.
 * skipMessage reads tags until tag 0 and hands each one to the subclass's skipField. It shares
 * recursionDepth with the constructors, raising it around every skipField call and rejecting input
 * once it reaches 100. The registry hooks are no-ops by default: setExtensionRegistry ignores its
 * argument and useRegistry returns the entries it was given.
 */
package app.core;


import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

public abstract class CodedReader {
    public Object options;
    public int recursionDepth;

    /**
     * Both checks log through DebugLog before `throw null`, which raises a NullPointerException,
     * so a negative index or null options never reaches the fields.
     */
    public CodedReader(FormatOptions formatOptions, int currentIndex) {
        if (formatOptions == null) {
            String message = "format options cannot be null";
            DebugLog.log(message);
            throw null;
        }

        if (currentIndex < 0) {
            String message = "invalid index: " + currentIndex;
            DebugLog.log(message);
            throw null;
        }

        this.recursionDepth = currentIndex;
        this.options = formatOptions;
    }

    /**
     * Skips validation and leaves options null, so only the starting depth is set.
     */
    public CodedReader(int currentIndex) {
        this.recursionDepth = currentIndex;
    }

    public CodedReader() {
    }

    /**
     * The first byte is passed in rather than read, so a one-byte value with its high bit clear
     * returns without touching the stream. Example: first byte 0x96 gives result 22, next byte
     * 0x01 ORs in 1<<7 = 128, and the clear high bit returns 150.
     */
    public static int readRawVarint32(int firstByte, FileInputStream input) throws IOException {
        if ((firstByte & 0x80) == 0) {
            return firstByte;
        }

        int result = firstByte & 0x7f;
        int offset;
        // Offsets 7, 14, 21 and 28 read at most four more bytes, five in total. At offset 28 only
        // the low four bits fit in the int, and the rest shift out.
        for (offset = 7; offset < 32; offset += 7) {
            int b = input.read();
            if (b == -1) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            result |= (b & 0x7f) << offset;
            if ((b & 0x80) == 0) {
                return result;
            }
        }

        // Bytes beyond the first 32 bits are consumed but discarded.
        for (; offset < 64; offset += 7) {
            int b = input.read();
            if (b == -1) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            if ((b & 0x80) == 0) {
                return result;
            }
        }

        // Reached only after ten bytes that all carry the continuation bit.
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public abstract boolean readBool() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract void readMessage(FieldSchema schema, Object target);

    public abstract ProtoMessage readRepeatedMessage(ProtoMessage protoMessage, List list);

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract String readString() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract ByteChunk readByteBuffer() throws IOException;

    public abstract void popLimit(int oldLimit) throws androidx.datastore.preferences.protobuf.InvalidProtocolBufferException, InvalidProtocolBufferException;

    public abstract int pushLimit(int byteLimit) throws androidx.datastore.preferences.protobuf.InvalidProtocolBufferException, InvalidProtocolBufferException;

    public abstract void setLastTag(int tag);

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    public void setExtensionRegistry(RegistryContext extensionRegistry) {
    }

    /**
     * The default hands back the given extensions unchanged and ignores the registry.
     */
    public RegistryEntries useRegistry(RegistryContext registry, RegistryEntries extensions) {
        return extensions;
    }

    /**
     * Returns as soon as a zero tag is read. It also stops when skipField returns false for a tag.
     */
    public void skipMessage() throws IOException {
        boolean skipped;
        do {
            int tag = this.readTag();
            if (tag == 0) {
                return;
            }

            // The check comes before the increment, so skipField runs at depth 99 at most.
            if (this.recursionDepth >= 100) {
                throw new androidx.datastore.preferences.protobuf.InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }

            this.recursionDepth += 1;

            skipped = skipField(tag);

            this.recursionDepth -= 1;
        } while (skipped);
    }

    public void onDiscardUnknown() {
    }
}
