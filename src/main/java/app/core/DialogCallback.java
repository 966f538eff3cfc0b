package app.core;

import kotlin.jvm.functions.Function2;

/** A two-argument callback; suspend lambdas implement it with the continuation second. */
public interface DialogCallback extends Function2<Object, Object, Object> {
}
