/*
 * Wraps a fingerprint byte array as a value. Equality and hash use the array's contents through
 * Arrays, not its identity, and the array is kept as passed in.
 */
package app.core;

import java.util.Arrays;

/** A fingerprint of a source's state. */
public final class StateHash {
    public final byte[] bytes;

    public StateHash(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StateHash && Arrays.equals(((StateHash) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
