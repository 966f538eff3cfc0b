package app.core;

import android.os.Handler;

import java.util.HashMap;

/**
 * A media source made of child sources: each child's timelines come back through dispatch with
 * the id it was prepared under; ids, times and window indexes of a child map to this source's.
 */
public abstract class CompositeAdapter {
    public final HashMap<Object, ChildSource> children = new HashMap<>();
    /** Handler for the children's events, made when this source is prepared. */
    public Handler cachedValue;

    public abstract SourceState getSource();

    public abstract SourceItem getResult();

    public abstract boolean isReady();

    public abstract void init(InitListener initListener);

    public abstract void dispatch(Object id, ChildSource childSource, SourceState sourceState);

    public abstract PeriodKey transform(Object id, PeriodKey periodKey);

    public abstract int transformInt(int windowIndex, Object id);

    public abstract long transformLong(long mediaTime, Object id);

    /** Prepares child under id; an id may be used once. */
    public final void dispatchEmpty(Object id, ChildSource child) {
        Checks.checkState(!this.children.containsKey(id));
        this.children.put(id, child);
        child.prepare((source, state) -> dispatch(id, source, state));
    }
}
