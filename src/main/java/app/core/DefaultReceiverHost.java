/*
 * Registers one BroadcastReceiver, the dispatcher, for four profile availability actions as soon
 * as the host is constructed. It then passes every broadcast it gets to each listener added to it,
 * in the order the listeners were added.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CopyOnWriteArrayList;

/** The app's receiver host: one receiver registered for the profile broadcasts, handing each to every listener. */
public final class DefaultReceiverHost implements ReceiverHost {
    public final Dispatcher dispatcher = new Dispatcher();

    public DefaultReceiverHost(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE);
        filter.addAction(Intent.ACTION_PROFILE_AVAILABLE);
        filter.addAction(Intent.ACTION_PROFILE_UNAVAILABLE);
        context.registerReceiver(dispatcher, filter);
    }

    public static final class Dispatcher extends BroadcastReceiver {
        /**
         * Copy-on-write, so a listener added while a broadcast is being handed out does not
         * disturb that loop and first hears the next broadcast.
         */
        private final CopyOnWriteArrayList<BroadcastListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(BroadcastListener listener) {
            listeners.add(listener);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            for (BroadcastListener listener : listeners) {
                listener.onReceive(intent, intent.getAction());
            }
        }
    }
}
