/*
 * A mutable holder for one Android Context, set after construction.
 */
package app.core;

import android.content.Context;

public final class ShareContext {
    public Context context;
}
