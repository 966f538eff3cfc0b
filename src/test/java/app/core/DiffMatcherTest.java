/*
 * Checks how DiffMatcher fills its per-item arrays for an old and a new list, and how it edits a
 * queue of postponed updates. Each array entry packs the partner's index above four low flag bits.
 * The flag is 1 inside a given match range, 8 for a moved item with the same content and 4 for a
 * moved item whose content changed. An item with no partner gets 0.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public class DiffMatcherTest {
    static final class Item implements DiffItem {
        final String id;
        final int content;

        Item(String id, int content) {
            this.id = id;
            this.content = content;
        }

        @Override
        public boolean isSameItem(DiffItem other) {
            return this.id.equals(((Item) other).id);
        }

        @Override
        public boolean hasSameContent(DiffItem other) {
            return isSameItem(other) && this.content == ((Item) other).content;
        }
    }

    private static Item item(String id, int content) {
        return new Item(id, content);
    }

    @Test
    public void unmatchedItemsBecomeMovesFlaggedByContent() {
        // old a b c d e -> new c d a e b': c d and e stay matched, a moves unchanged, b moves changed.
        ListDiffCallback diff = new ListDiffCallback(
                Arrays.asList(item("a", 0), item("b", 0), item("c", 0), item("d", 0), item("e", 0)),
                Arrays.asList(item("c", 0), item("d", 0), item("a", 0), item("e", 0), item("b", 1)));
        // Each MatchRange gives its start in the old list, its start in the new list and its
        // length: c d run from old 2 to new 0, and e from old 4 to new 3.
        ArrayList<MatchRange> ranges = new ArrayList<>(Arrays.asList(new MatchRange(2, 0, 2), new MatchRange(4, 3, 1)));
        DiffMatcher result = new DiffMatcher(diff, ranges, new int[5], new int[5]);

        // Traced for old a: it sits at new 2 with equal content, giving 2 << 4 | 8 = 40; old b
        // sits at new 4 with changed content, giving 4 << 4 | 4 = 68.
        assertArrayEquals(new int[]{2 << 4 | 8, 4 << 4 | 4, 0 << 4 | 1, 1 << 4 | 1, 3 << 4 | 1}, result.matchA);
        assertArrayEquals(new int[]{2 << 4 | 1, 3 << 4 | 1, 0 << 4 | 8, 4 << 4 | 1, 1 << 4 | 4}, result.matchB);
        assertEquals("sentinels bound the ranges", 4, ranges.size());
        assertEquals(5, ranges.get(3).startA);
        assertEquals(5, ranges.get(3).startB);
    }

    @Test
    public void anItemWithNoPartnerStaysUnmatched() {
        ListDiffCallback diff = new ListDiffCallback(Arrays.asList(item("x", 0), item("y", 0)), Arrays.asList(item("y", 2)));
        // The arrays start filled with 7, and the 0 for x shows the matcher clears entries that
        // have no partner; y, with content 0 against 2, is a changed move both ways.
        DiffMatcher result = new DiffMatcher(diff, new ArrayList<>(), new int[]{7, 7}, new int[]{7});
        assertArrayEquals(new int[]{0, 0 << 4 | 4}, result.matchA);
        assertArrayEquals(new int[]{1 << 4 | 4}, result.matchB);
    }

    @Test
    public void removingAPostponedUpdateShiftsTheLaterOnes() {
        PendingUpdate insert = new PendingUpdate(2, 2, false);
        PendingUpdate removal = new PendingUpdate(5, 5, true);
        PendingUpdate later = new PendingUpdate(8, 8, false);
        ArrayDeque<PendingUpdate> updates = new ArrayDeque<>(Arrays.asList(insert, removal, later));

        // An entry is found only when both its position and its removal flag match; a miss returns
        // null and shifts nothing.
        assertNull("the removal flag must match too", DiffMatcher.removeAndAdjust(updates, 5, false));
        assertEquals(8, later.currentPosition);
        assertSame(removal, DiffMatcher.removeAndAdjust(updates, 5, true));
        assertEquals(Arrays.asList(insert, later), new ArrayList<>(updates));
        assertEquals("entries before it keep their place", 2, insert.currentPosition);
        assertEquals(7, later.currentPosition);
        assertSame(insert, DiffMatcher.removeAndAdjust(updates, 2, false));
        assertEquals("an insert shifts later entries up", 8, later.currentPosition);
    }
}
