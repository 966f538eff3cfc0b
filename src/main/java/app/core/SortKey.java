/*
 * A comparable key whose whole order comes from ComparatorByKind with kind 2.
 */
package app.core;

public class SortKey implements Comparable<SortKey> {
    public int priority;
    public String key;

    @Override
    public int compareTo(SortKey other) {
        return new ComparatorByKind(2).compare(this, other);
    }
}
