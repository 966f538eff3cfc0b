/*
 * Adapts ItemVector.add to a one-argument function; invoke forwards the item and returns add's
 * result.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** A bound reference to ItemVector.add of receiver. */
public final class BoundMethodRef implements Function1<Object, Object> {
    public final ItemVector receiver;

    /**
     * Only receiver is stored; the other arguments go unused.
     */
    public BoundMethodRef(int arity, int flags, Class<?> owner, ItemVector receiver, String name, String signature) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object item) {
        return this.receiver.add(item);
    }
}
