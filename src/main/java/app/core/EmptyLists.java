/*
 * A static immutable empty list; adding to it throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List value = Collections.emptyList();
}
