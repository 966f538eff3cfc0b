/*
 * A Kotlin one-receiver property reference; owner, name, signature and flags pass straight to
 * PropertyReference1Impl.
 */
package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PropertyRef extends PropertyReference1Impl implements PropertyInfo {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
