package app.core;

import kotlin.jvm.internal.Lambda;

/** Base of compiled lambdas with their arity. */
public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
