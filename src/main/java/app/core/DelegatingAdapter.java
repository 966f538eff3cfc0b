/*
 * Adapter that wraps one child source: source, result and readiness come straight from the
 * delegate, while dispatched state goes to the subclass's handle hook.
 */
package app.core;

public abstract class DelegatingAdapter extends CompositeAdapter {
    public final ChildSource delegate;

    public DelegatingAdapter(ChildSource sourceAdapter) {
        this.delegate = sourceAdapter;
    }

    @Override
    public final SourceState getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final void init(InitListener initListener) {
        // The listener argument is unused; initialization only resets the inherited cached value
        // and then reports the delegate as empty.
        this.cachedValue = HandlerFactory.create(null);
        onEmpty();
    }

    public void onEmpty() {
        notifyEmpty();
    }

    public final void notifyEmpty() {
        // Uses a null key, with the delegate as the child, for the inherited empty dispatch.
        dispatchEmpty(null, this.delegate);
    }

    @Override
    public final void dispatch(Object key, ChildSource childSource, SourceState sourceState) {
        handle(sourceState);
    }

    public abstract void handle(SourceState sourceState);

    @Override
    public final PeriodKey transform(Object key, PeriodKey periodKey) {
        return transformValue(periodKey);
    }

    public PeriodKey transformValue(PeriodKey periodKey) {
        return periodKey;
    }

    @Override
    public final int transformInt(int i, Object key) {
        return i;
    }

    @Override
    public final long transformLong(long j, Object key) {
        return j;
    }

    @Override
    public final SourceItem getResult() {
        return this.delegate.getResult();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }
}
