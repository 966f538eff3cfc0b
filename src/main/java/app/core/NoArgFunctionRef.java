/*
 * A bound no-argument reference whose invoke casts its receiver to AppOptionsSheet, calls
 * expandList and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a no-argument method; kind 4 is AppOptionsSheet.expandList. */
public final class NoArgFunctionRef extends FunctionReferenceImpl implements Function0, WidgetOptionFactory {
    public final int kind;

    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass keeps the receiver that getBoundReceiver returns to invoke.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((AppOptionsSheet) getBoundReceiver()).expandList();
        // Function0 needs an Object result; Unit stands for none.
        return kotlin.Unit.INSTANCE;
    }
}
