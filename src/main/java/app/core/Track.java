package app.core;

/** A selectable media track as the track selector ranks it. */
public class Track {
    public Integer group;
    public boolean primary;
    public boolean enabled;
    public boolean flag;
    public Integer left;
    public boolean extended;
    public boolean hasExtra;
    public int extra;
    public int position;

    /** Enabled, then primary tracks rank higher. */
    public static int compare(Track a, Track b) {
        return Chain.START.compare(a.enabled, b.enabled).compare(a.primary, b.primary).result();
    }
}
