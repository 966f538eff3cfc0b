/*
 * Gives a comparator a reversed view by swapping the arguments of each comparison.
 */
package app.core;

import java.util.Comparator;

/** An ordering of objects (Guava's Ordering). */
public abstract class Order implements Comparator<Object> {

    public Order reverse() {
        Order forward = this;
        return new Order() {
            @Override
            public int compare(Object a, Object b) {
                // With a and b swapped the sign flips: an order that gives -1 for (1, 2) now gives
                // 1.
                return forward.compare(b, a);
            }
        };
    }
}
