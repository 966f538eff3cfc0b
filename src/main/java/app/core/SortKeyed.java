/*
 * Lets implementers be ordered by a SortKey they supply.
 */
package app.core;

public interface SortKeyed extends Comparable {
    default int compareSortKeys(ItemAction itemAction) {
        if (itemAction instanceof SortKeyed) {
            return sortKey().compareTo(((SortKeyed) itemAction).sortKey());
        }
        // An argument that is not SortKeyed is reported through DebugLog.fail and then compares as
        // equal.
        DebugLog.fail("Failed requirement.");
        return 0;
    }

    SortKey sortKey();
}
