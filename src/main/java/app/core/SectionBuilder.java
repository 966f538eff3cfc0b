/*
 * Builds one section's row list for a settings page. beginSection resets the key and rows. The add
 * methods append Row objects whose position is their index at insertion, and flush closes a group
 * with a divider. Title and subtitle are set separately and survive beginSection.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** Collects the rows of one settings section in order; the page renders its items. */
public final class SectionBuilder {
    /**
     * Row kind codes, stored in Row.kind and checked by flush to spot a trailing divider.
     */
    public static final int ACTION = 0, OPTION = 1, HEADER = 2, TOGGLE = 3, DIVIDER = 4;

    public final Context context;
    /**
     * Holds Row objects in display order; add appends to it and beginSection empties it.
     */
    public final ArrayList items = new ArrayList();
    public String key;
    public CharSequence title;
    public CharSequence subtitle;
    public Object callback;
    public boolean complete;

    public SectionBuilder(Context context) {
        this.context = context;
    }

    /** One row: an action, an option (checked when selected), a header, a toggle or a divider. */
    public static final class Row {
        public final int kind;
        public final Object key;
        public final CharSequence title;
        public final CharSequence summary;
        public final Drawable icon;
        public final Object listener;
        public final boolean checked;
        /**
         * The index in items when the row was added, which matches its current index as long as
         * rows are appended and cleared but never removed from the middle.
         */
        public final int position;

        Row(int kind, Object key, CharSequence title, CharSequence summary, Drawable icon, Object listener, boolean checked, int position) {
            this.kind = kind;
            this.key = key;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.listener = listener;
            this.checked = checked;
            this.position = position;
        }
    }

    private static void add(SectionBuilder b, int kind, Object key, CharSequence title, CharSequence summary, Drawable icon, Object listener, boolean checked) {
        // size() is read before the add, so the third row of a section gets position 2.
        b.items.add(new Row(kind, key, title, summary, icon, listener, checked, b.items.size()));
    }

    /** Starts the section with the given key; the mask's defaults leave the title unset. */
    public static void beginSection(int mask, SectionBuilder b, String key) {
        b.key = key;
        // Dropping the previous section's rows restarts positions at 0; title and subtitle are not
        // reset here.
        b.items.clear();
        b.complete = false;
    }

    public void setTitle(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public static void addAction(SectionBuilder b, Object key, CharSequence title, CharSequence summary, Drawable icon, DialogCallback listener, int mask) {
        add(b, ACTION, key, title, summary, icon, listener, false);
    }

    public static void addOption(SectionBuilder b, OptionValue value, CharSequence title, CharSequence summary, ActionHandler listener, Object badge, Drawable icon, boolean checked, boolean disabled, Object extra, Object extra2, int mask) {
        add(b, OPTION, value, title, summary, icon, listener, checked);
    }

    public static void addHeader(SectionBuilder b, CharSequence title) {
        add(b, HEADER, null, title, null, null, null, false);
    }

    public static void addToggle(SectionBuilder b, Object key, CharSequence title, CharSequence summary, Drawable icon, Factory listener, boolean checked, int mask) {
        add(b, TOGGLE, key, title, summary, icon, listener, checked);
    }

    /** Closes the current group of rows; the rows after it start a new one. */
    public void flush() {
        // Adds a divider unless the list is empty or already ends in one, so repeated flush calls
        // leave a single divider: [toggle] becomes [toggle, divider] at position 1, and flushing
        // again changes nothing.
        if (!items.isEmpty() && !(items.get(items.size() - 1) instanceof Row && ((Row) items.get(items.size() - 1)).kind == DIVIDER)) {
            add(this, DIVIDER, null, null, null, null, null, false);
        }
    }
}
