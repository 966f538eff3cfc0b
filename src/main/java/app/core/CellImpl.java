/*
 * Abstract view of a player: subclasses report its state, supported commands, timeline, tracks and
 * current window and period. Tracks wraps a raw list of track groups as passed in.
 */
package app.core;

import java.util.List;

/** A player as the presentation state reads it. */
public abstract class CellImpl implements Cell {
    public Object key;

    public abstract void sync();

    public abstract int state();

    public abstract boolean supports(int command);

    public abstract TimelineData timeline();

    public abstract Tracks tracks();

    public abstract int currentWindow();

    public abstract int currentPeriod();

    public static final class Tracks {
        public final List groups;

        public Tracks(List groups) {
            this.groups = groups;
        }
    }
}
