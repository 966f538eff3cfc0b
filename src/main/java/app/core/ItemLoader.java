package app.core;

import kotlin.coroutines.Continuation;

/** Loads an app slot of the list off the main thread and hands it to a dispatcher (kind 15). */
public final class ItemLoader {
    public final int kind;
    public final AppListManager manager;

    public ItemLoader(int kind, AppListManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public Object load(int index, PageDispatcher dispatcher, Continuation continuation) {
        return CoroutineRunner.run(IoDispatcher.INSTANCE,
                (scope, c) -> dispatcher.invoke(manager.getAppAt(index, true)), continuation);
    }
}
