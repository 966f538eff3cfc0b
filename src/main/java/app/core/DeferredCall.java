/*
 * Holds an owner, a token and a time so that a call on the owner's target can run later as a
 * Runnable. The constructor fixes the action: the (owner, int, long) form makes run call schedule,
 * and the (owner, long, int) form makes run call run. Both pass the token and then the time.
 */
package app.core;

public final class DeferredCall implements Runnable {
    public final int $handlerKind;
    public final DeferredOwner owner;
    public final long time;
    public final int token;

    public DeferredCall(DeferredOwner deferredOwner, int i, long j) {
        this.$handlerKind = 0;
        this.owner = deferredOwner;
        this.token = i;
        this.time = j;
    }

    public DeferredCall(DeferredOwner deferredOwner, long j, int i) {
        this.$handlerKind = 1;
        this.owner = deferredOwner;
        this.time = j;
        this.token = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$handlerKind) {
            case 0: {
                // The target is cast to DeferredTarget on every run, so a target of another type
                // throws ClassCastException here, not at construction.
                DeferredTarget target = (DeferredTarget) this.owner.target;
                String tag = LogTags.DEFAULT_TAG;
                target.schedule(this.token, this.time);
                return;
            }
            default: {
                DeferredTarget target = (DeferredTarget) this.owner.target;
                String tag = LogTags.DEFAULT_TAG;
                target.run(this.token, this.time);
                return;
            }
        }
    }
}
