/*
 * Checks CodedReader.readRawVarint32 on hand-built bytes: one- and two-byte values, a ten-byte
 * value cut to its low 32 bits, and the failures for a stream that ends mid-value or a value
 * longer than ten bytes.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

public class CodedReaderTest {
    /**
     * bytes[0] goes in as the byte the caller has already read, and only the rest reach the file,
     * so read(5) decodes from an empty stream.
     */
    private static int read(int... bytes) throws IOException {
        File file = File.createTempFile("varint", ".bin");
        file.deleteOnExit();
        byte[] data = new byte[bytes.length - 1];
        for (int i = 1; i < bytes.length; i++) data[i - 1] = (byte) bytes[i];
        Files.write(file.toPath(), data);
        try (FileInputStream input = new FileInputStream(file)) {
            return CodedReader.readRawVarint32(bytes[0], input);
        }
    }

    @Test
    public void readsVarintsAndRefusesTruncatedOrOverlongOnes() throws IOException {
        assertEquals(5, read(5));
        // 0x96 gives the low seven bits 0x16 = 22 and sets the continuation bit; 0x01 then adds 1
        // << 7 = 128, for 150.
        assertEquals(150, read(0x96, 0x01));
        // Bytes past the first 32 bits are read and dropped.
        assertEquals(-1, read(0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01));
        assertThrows("the input ended unexpectedly", InvalidProtocolBufferException.class, () -> read(0x96));
        InvalidProtocolBufferException overlong = assertThrows(InvalidProtocolBufferException.class,
            () -> read(0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01));
        assertEquals("CodedInputStream encountered a malformed varint.", overlong.getMessage());
    }
}
