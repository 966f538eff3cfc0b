/*
 * An immutable card that ToggleList.replace matches by id, so a changed card is a new Toggle with
 * the same id, swapped in at the old card's position.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** An expandable card: expanded state and when it last changed (elapsed realtime). */
public final class Toggle implements ToggleEntry {
    public final long id;
    public final CharSequence title;
    public final CharSequence description;
    public final Drawable icon;
    public final Object extra;
    public final boolean expanded;
    /**
     * Elapsed-realtime moment when the expanded flag last changed.
     */
    public final long changedAt;

    public Toggle(long id, CharSequence title, CharSequence description, Drawable icon, Object extra, boolean expanded, long changedAt) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.extra = extra;
        this.expanded = expanded;
        this.changedAt = changedAt;
    }
}
