/*
 * Wraps AppOptionsModel.onDetailsClick as a Kotlin three-argument function bound to a receiver:
 * invoke casts the bound receiver, the first argument to OptionItem and the third to View, and
 * passes the second through untouched.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to AppOptionsModel.onDetailsClick. */
public final class ThreeArgFunctionRef extends FunctionReferenceImpl implements Function3 {
    /**
     * FunctionReferenceImpl takes the receiver before the owner and the flags last, so the
     * parameters are reordered here.
     */
    public ThreeArgFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object item, Object extra, Object view) {
        ((AppOptionsModel) getBoundReceiver()).onDetailsClick((OptionItem) item, extra, (View) view);
        return kotlin.Unit.INSTANCE;
    }
}
