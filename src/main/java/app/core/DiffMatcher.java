/*
 * Converts matched ranges between an old and a new item list into two match tables, then pairs
 * leftover items that the callback reports as the same. The constructor fills matchA and matchB in
 * two passes: first each position inside a range, then each uncovered old position with the first
 * uncovered new position that matches it. removeAndAdjust separately edits a queue of pending
 * updates.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DiffMatcher {
    public final ArrayList differenceRanges;
    /**
     * Per old position: 0 if unmatched, else (newIndex << 4) | flag; flags 1 and 2 mark in-range
     * matches, 8 and 4 later pairings, so newIndex 3 with flag 1 is stored as 49.
     */
    public final int[] matchA;
    public final int[] matchB;
    public final int sizeA;
    public final int sizeB;
    public final boolean thisMatchRanges;

    public DiffMatcher(ListDiffCallback diff, ArrayList ranges, int[] matchA, int[] matchB) {
        this.differenceRanges = ranges;
        this.matchA = matchA;
        this.matchB = matchB;
        // Zero marks an unmatched slot, which works because every stored code has a nonzero flag;
        // both arrays must be at least as long as their lists.
        Arrays.fill(matchA, 0);
        Arrays.fill(matchB, 0);
        List listA = (List) diff.oldItems;
        this.sizeA = listA.size();
        List listB = (List) diff.newItems;
        this.sizeB = listB.size();
        this.thisMatchRanges = true;
        MatchRange firstRange;
        if (ranges.isEmpty()) {
            firstRange = null;
        } else {
            firstRange = (MatchRange) ranges.get(0);
        }
        // Adds zero-length sentinels at (0,0), unless a range already starts there, and at
        // (sizeA,sizeB), so the gap scans reach both list ends; the caller's list is modified.
        if (firstRange == null || firstRange.startA != 0 || firstRange.startB != 0) {
            ranges.add(0, new MatchRange(0, 0, 0));
        }
        ranges.add(new MatchRange(this.sizeA, this.sizeB, 0));
        for (Iterator rangeIterator = ranges.iterator(); rangeIterator.hasNext(); ) {
            MatchRange matchedRange = (MatchRange) rangeIterator.next();
            for (int offset = 0; offset < matchedRange.length; ++offset) {
                int index1 = matchedRange.startA + offset;
                int index2 = matchedRange.startB + offset;
                // Flag 1 means same content; flag 2 means the content differs.
                int cat = ((DiffItem) listA.get(index1)).hasSameContent((DiffItem) listB.get(index2)) ? 1 : 2;
                matchA[index1] = (index2 << 4) | cat;
                matchB[index2] = (index1 << 4) | cat;
            }
        }
        if (this.thisMatchRanges) {
            Iterator outerIterator = ranges.iterator();
            int scanIndex = 0;
            while (outerIterator.hasNext()) {
                MatchRange range = (MatchRange) outerIterator.next();
                // Scans only old positions in the gap before this range, assuming ranges ascend on
                // both sides.
                for (; scanIndex < range.startA; scanIndex++) {
                    if (matchA[scanIndex] == 0) {
                        int targetOffset = 0;
                        boolean found = false;
                        Iterator rangeIterator = ranges.iterator();
                        while (rangeIterator.hasNext() && !found) {
                            MatchRange innerRange = (MatchRange) rangeIterator.next();
                            while (targetOffset < innerRange.startB && !found) {
                                if (matchB[targetOffset] != 0 || !diff.areItemsTheSame(scanIndex, targetOffset)) {
                                    ++targetOffset;
                                } else {
                                    // Flag 8 means same content; flag 4 means the content differs.
                                    int innerCode = ((DiffItem) listA.get(scanIndex)).hasSameContent((DiffItem) listB.get(targetOffset)) ? 8 : 4;
                                    matchA[scanIndex] = (targetOffset << 4) | innerCode;
                                    matchB[targetOffset] = (scanIndex << 4) | innerCode;
                                    found = true;
                                }
                            }
                            // Skips the new positions this range covers before trying the next
                            // gap.
                            targetOffset += innerRange.length;
                        }
                    }
                }
                scanIndex = range.startA + range.length;
            }
        }
    }

    /**
     * Removes the first entry with this position and removal flag, then shifts every later entry's
     * currentPosition by one, down for a removal and up otherwise; with no match, nothing shifts
     * and null is returned.
     */
    public static PendingUpdate removeAndAdjust(ArrayDeque range, int startA, boolean matchedOutside) {
        Iterator iterator = range.iterator();
        PendingUpdate removed = null;
        while (iterator.hasNext()) {
            PendingUpdate pair = (PendingUpdate) iterator.next();
            if (pair.position == startA && pair.removal == matchedOutside) {
                iterator.remove();
                removed = pair;
                break;
            }
        }
        while (iterator.hasNext()) {
            PendingUpdate remaining = (PendingUpdate) iterator.next();
            if (matchedOutside) {
                --remaining.currentPosition;
            } else {
                ++remaining.currentPosition;
            }
        }
        return removed;
    }
}
