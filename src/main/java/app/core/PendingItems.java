/*
 * Mutable holder pairing a list of items with a dirty flag that starts false.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PendingItems {
    public boolean dirty;
    public final List items = new ArrayList();

    public PendingItems() {
        this.dirty = false;
    }
}
