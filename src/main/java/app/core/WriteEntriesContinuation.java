/*
 * Keeps the locals of a suspended routine over entries between resumptions. invokeSuspend stores
 * the resumed result, sets the top bit of label while keeping its lower bits, and re-enters
 * host.invoke with this continuation.
 */
package app.core;

import java.io.Serializable;

public final class WriteEntriesContinuation extends ContinuationBase {
    public final SuspendHost host;
    public Entry[] entries;
    public int label;
    public int index;
    public Owner owner;
    public Serializable savedKey;
    public Serializable savedValue;
    public Object result;

    public WriteEntriesContinuation(SuspendHost host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.invoke(null, this);
    }
}
