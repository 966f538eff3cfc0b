/*
 * Immutable description of a vector image: viewport size, automatic mirroring, and its path items,
 * where the list is stored as passed in.
 */
package app.core;

import java.util.ArrayList;

public final class VectorSpec {
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirrored;
    public final ArrayList<PathSpec> items;

    public VectorSpec(float viewportWidth, float viewportHeight, boolean autoMirrored, ArrayList<PathSpec> items) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirrored = autoMirrored;
        this.items = items;
    }
}
