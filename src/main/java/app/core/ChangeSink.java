/*
 * Appends each applied change to a list in arrival order; resolver is a public field that callers
 * set.
 */
package app.core;

import java.util.ArrayList;

public final class ChangeSink {
    public Object resolver;
    public final ArrayList<Change> applied = new ArrayList<>();

    public void applyChange(Change change) {
        applied.add(change);
    }
}
