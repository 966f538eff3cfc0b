/*
 * dispatch hands this whole state to the listener, if one is set.
 */
package app.core;

public class SelectionState {
    public int groupIndex;
    public Object key;
    public Tracker listener;

    public void dispatch() {
        if (listener != null) {
            listener.accept(this);
        }
    }
}
