/*
 * Holds one widget row's ids, provider, label and flag bits, set once by the constructor.
 */
package app.core;

/** A row of the widgets table. */
public final class WidgetRecord {
    /**
     * Each flag has its own bit (1, 2, 4), so they combine with OR; for example, flags 3 means
     * locked and in a stack.
     */
    public static final int FLAG_LOCKED = 1;
    public static final int FLAG_IN_STACK = 2;
    public static final int FLAG_RESTORABLE = 4;

    public final int id;
    public final int appWidgetId;
    public final String provider;
    public final String label;
    public final int flags;

    public WidgetRecord(int id, int appWidgetId, String provider, String label, int flags) {
        this.id = id;
        this.appWidgetId = appWidgetId;
        this.provider = provider;
        this.label = label;
        this.flags = flags;
    }
}
