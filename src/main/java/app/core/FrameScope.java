package app.core;

import android.graphics.Canvas;

/**
 * One drawing pass of a vector onto a canvas: every group is drawn, and each path's parsed nodes
 * are remembered between passes.
 */
public final class FrameScope {
    public final Canvas canvas;
    private final java.util.HashMap<Object, Object> remembered = new java.util.HashMap<>();
    private Object current;

    public FrameScope(Canvas canvas) {
        this.canvas = canvas;
    }

    public boolean accepts(int changed, boolean draw) {
        return true;
    }

    /** Whether the spec is new to this scope; the next pendingState and setItems are its slot. */
    public boolean isVisible(Object spec) {
        current = spec;
        return !remembered.containsKey(spec);
    }

    public Object pendingState() {
        Object value = remembered.get(current);
        return value == null ? Sentinel.UNIT : value;
    }

    public void setItems(Object items) {
        remembered.put(current, items);
    }

    public void skip() {
    }
}
