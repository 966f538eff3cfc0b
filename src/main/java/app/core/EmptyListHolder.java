/*
 * Exposes one shared immutable empty list as a static constant.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY = Collections.emptyList();
}
