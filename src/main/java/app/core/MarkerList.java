package app.core;

import java.util.ArrayList;

/** A list of marks, some of which are the shared marker. */
public final class MarkerList extends ArrayList<Object> {
    public Object removeAt(int index) {
        return remove(index);
    }
}
