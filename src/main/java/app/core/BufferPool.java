/*
 * Keeps a small pool of reusable ByteChunk segments, split into buckets chosen by thread id so
 * threads seldom contend. Each bucket is a lock-free linked stack whose head is swapped for
 * emptySegment while a caller edits it. A caller that finds emptySegment already there does not
 * wait: take() allocates a new segment and recycle() drops the one it was given. take() pops a
 * segment or allocates one, and recycle() pushes back an unlinked, unshared segment.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {
    public static final int bucketCount;
    public static final ByteChunk emptySegment;
    public static final AtomicReference[] buckets;

    static {
        int i = 0;
        ByteChunk SEGMENTS = new ByteChunk(new byte[0], 0, 0, false);
        emptySegment = SEGMENTS;
        // This is the largest power of two not above twice the core count minus one: 4 cores give
        // 7 and so 4 buckets, and 1 core gives 1 bucket.
        bucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        Object[] references = new AtomicReference[bucketCount];
        while (i < bucketCount) {
            references[i] = new AtomicReference();
            i++;
        }
        buckets = (AtomicReference[]) references;
    }

    public static final ByteChunk take() {
        // Masking acts as a modulo only because bucketCount is a power of two.
        int i = (int) (Thread.currentThread().getId() & (bucketCount - 1));
        AtomicReference segments = buckets[i];
        ByteChunk emptySegment = BufferPool.emptySegment;
        // emptySegment marks the bucket as in use while it is being changed
        ByteChunk result = (ByteChunk) segments.getAndSet(emptySegment);
        if (result == emptySegment) {
            return new ByteChunk();
        }
        if (result == null) {
            segments.set(null);
            return new ByteChunk();
        }
        segments.set(result.next);
        // Clearing next and limit removes the link and the pool byte count that recycle() stored
        // on this segment.
        result.next = null;
        result.limit = 0;
        return result;
    }

    public static final void recycle(ByteChunk segment) {
        if (segment.next != null) {
            IllegalStates.fail("Failed requirement.");
            return;
        }
        if (segment.previous != null) {
            IllegalStates.fail("Failed requirement.");
            return;
        }
        if (segment.shared) {
            return;
        }
        int i = (int) (Thread.currentThread().getId() & (bucketCount - 1));
        AtomicReference segments = buckets[i];
        ByteChunk emptySegment = BufferPool.emptySegment;
        ByteChunk result = (ByteChunk) segments.getAndSet(emptySegment);
        if (result == emptySegment) {
            return;
        }
        // the head's limit holds the number of bytes pooled in this bucket
        int pooledBytes = result != null ? result.limit : 0;
        // Each push adds 8192, so pushes eight through nine go 57344 to 65536 and then stop, which
        // caps a bucket at eight segments.
        if (pooledBytes >= 65536) {
            segments.set(result);
            return;
        }
        segment.next = result;
        segment.position = 0;
        segment.limit = pooledBytes + 8192;
        segments.set(segment);
    }
}
