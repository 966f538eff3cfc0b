package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** An unbound method reference. */
public abstract class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
