package app.core;

import android.content.Context;

/** A measured layout element: its frame, the size cache it was measured with, and its value. */
public class Measure {
    public Context context;
    public Object cache;
    public Frame frame;
    public Comparable value;

    public Comparable value() {
        return value;
    }

    public static class Frame {
        public Bounds bounds;
    }

    public static class Bounds {
        public float width;
    }
}
