/*
 * compare just forwards to compareTo, so the two always order Rankables the same way.
 */
package app.core;

public interface Rankable extends Comparable<Rankable> {
    default int compare(Rankable other) {
        return compareTo(other);
    }
}
