package app.core;

/** A pooled byte segment (Okio's Segment): data[position, limit) are readable; next/previous link it into a buffer or pool. */
public final class ByteChunk {
    public final byte[] data;
    public int position;
    public int limit;
    public final boolean shared;
    public final boolean owner;
    public ByteChunk next;
    public ByteChunk previous;

    public ByteChunk() {
        this.data = new byte[8192];
        this.shared = false;
        this.owner = true;
    }

    public ByteChunk(byte[] data, int position, int limit, boolean shared) {
        this.data = data;
        this.position = position;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
