/*
 * Pairs a Request with a key object; both are fixed at construction.
 */
package app.core;

public final class Frame {
    public final Request request;
    public final Object key;

    public Frame(Request request, Object key) {
        this.request = request;
        this.key = key;
    }
}
