/*
 * Holds a single mutable Context, null until a caller assigns it.
 */
package app.core;

import android.content.Context;

public final class ItemHolder {
    public Context context;
}
