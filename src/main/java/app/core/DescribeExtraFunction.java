/*
 * Wraps a call of describeValue on a bound receiver as a one-argument function. The constructor
 * values go to FunctionReferenceImpl, and invoke casts the bound receiver to NotificationDumper
 * before calling.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to NotificationDumper.describeValue (the reference kind 9 of the code). */
public final class DescribeExtraFunction extends FunctionReferenceImpl implements Function1 {
    public DescribeExtraFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        return ((NotificationDumper) getBoundReceiver()).describeValue(value);
    }
}
