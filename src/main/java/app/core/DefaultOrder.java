/*
 * Orders values by their own compareTo; an argument that is not Comparable throws
 * ClassCastException.
 */
package app.core;

/** Natural ordering of Comparable values. */
public final class DefaultOrder extends Order {
    public static final DefaultOrder INSTANCE = new DefaultOrder();

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
