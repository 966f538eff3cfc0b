/*
 * Checks that DelegatingAdapter prepares its one child under a null id, passes the timeline the
 * child reports on to handle, exposes it as its own source and refuses a second preparation.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class DelegatingAdapterTest {
    static final class Child implements ChildSource {
        final SourceState timeline = new SourceState() {
        };
        /**
         * Holds the callback given to prepare so the test can fire it later with the child's own
         * timeline.
         */
        BiConsumer<ChildSource, SourceState> caller;

        @Override
        public SourceState getSource() {
            return this.timeline;
        }

        @Override
        public SourceItem getResult() {
            return null;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void prepare(BiConsumer<ChildSource, SourceState> caller) {
            this.caller = caller;
        }
    }

    @Test
    public void preparingWrapsTheChildAndPassesItsTimelinesOn() {
        Child child = new Child();
        List<SourceState> handled = new ArrayList<>();
        DelegatingAdapter adapter = new DelegatingAdapter(child) {
            @Override
            public void handle(SourceState sourceState) {
                handled.add(sourceState);
            }
        };
        adapter.init(null);
        assertNotNull(adapter.cachedValue);
        // init(null) caches a value and stores the child under the null id.
        assertSame(child, adapter.children.get(null));
        child.caller.accept(child, child.timeline);
        assertEquals(List.of(child.timeline), handled);
        assertSame(child.timeline, adapter.getSource());
        // For a null id, 42 passes through transformLong unchanged.
        assertEquals(42L, adapter.transformLong(42L, null));
        // notifyEmpty after init throws IllegalStateException, which the assertion message ties to
        // preparing the same child id a second time.
        assertThrows("a child id is prepared once", IllegalStateException.class, adapter::notifyEmpty);
    }
}
