/*
 * Orders stamps by sequence alone; position plays no part in the order.
 */
package app.core;

public class Stamp {
    public long position;
    public long sequence;

    public int order(Stamp other) {
        return Long.compare(sequence, other.sequence);
    }
}
