package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Before;
import org.junit.Test;

public class BufferPoolTest {
    /** Empties this thread's bucket (it holds at most eight chunks). */
    @Before
    public void drain() {
        for (int i = 0; i < 8; i++) {
            BufferPool.take();
        }
    }

    /** J23: recycled chunks come back last-in first-out, reset, and the bucket keeps at most 64 KiB of them. */
    @Test
    public void takesAndRecyclesUpToTheLimit() {
        ByteChunk[] chunks = new ByteChunk[9];
        for (int i = 0; i < chunks.length; i++) {
            chunks[i] = new ByteChunk();
            chunks[i].position = 5;
            chunks[i].limit = 100;
            BufferPool.recycle(chunks[i]);
        }
        for (int i = 7; i >= 0; i--) {
            ByteChunk taken = BufferPool.take();
            assertSame(chunks[i], taken);
            assertEquals(0, taken.limit);
            assertEquals(0, taken.position);
            assertNull(taken.next);
        }
        assertNotSame(chunks[8], BufferPool.take());
    }

    @Test
    public void sharedAndLinkedChunksAreNotPooled() {
        ByteChunk shared = new ByteChunk(new byte[8192], 0, 0, true);
        BufferPool.recycle(shared);
        assertNotSame(shared, BufferPool.take());
        ByteChunk linked = new ByteChunk();
        linked.next = new ByteChunk();
        assertThrows(IllegalStateException.class, () -> BufferPool.recycle(linked));
    }
}
