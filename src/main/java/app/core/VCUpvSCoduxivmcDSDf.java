package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** A mutable property reference whose setter goes by the name XOSX1MBUj1ZIzW. */
public abstract class VCUpvSCoduxivmcDSDf extends MutablePropertyReference1Impl {
    public VCUpvSCoduxivmcDSDf(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public abstract void XOSX1MBUj1ZIzW(Object receiver, Object value);

    @Override
    public void set(Object receiver, Object value) {
        XOSX1MBUj1ZIzW(receiver, value);
    }
}
