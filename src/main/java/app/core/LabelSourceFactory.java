package app.core;

import kotlin.jvm.functions.Function1;

/** Gives the loader of an app's label by package name. */
public final class LabelSourceFactory {
    public final Function1<Object, Object> loader;

    public LabelSourceFactory(Function1<Object, Object> loader) {
        this.loader = loader;
    }
}
