/*
 * Relays a visibility change to registered app instances. While holding AppInstance.LOCK it walks
 * a snapshot of every instance. For each enabled instance, it visits the state listeners and, when
 * the change is not to background, calls onForeground on the hook of each listener's own app.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class VisibilityNotifier implements VisibilityListener {
    public static final AtomicReference pendingNotifier = new AtomicReference();

    @Override
    public final void notifyVisibility(boolean background) {
        synchronized (AppInstance.LOCK) {
            // Iterating a copy of the values means changes made to the map during callbacks do not
            // disturb this loop.
            ArrayList apps = new ArrayList(AppInstance.INSTANCES.values());
            int size = apps.size();
            int i = 0;
            while (i < size) {
                Object obj = apps.get(i);
                i++;
                AppInstance app = (AppInstance) obj;
                if (app.enabled.get()) {
                    for (StateListener listener : (CopyOnWriteArrayList<StateListener>) app.stateListeners) {
                        // The hook used belongs to the listener's app, which need not be the
                        // instance being iterated.
                        AppInstance owner = listener.app;
                        // When background is true the loops still run but invoke nothing.
                        if (!background) {
                            ((ForegroundHook) owner.foregroundHook.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
