/*
 * Network callback that fires a result handler once, when a network first becomes available.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
	public boolean called;
	public final NetworkHost networkHost;
	public final Looper looper;
	public final ResultHandler callback;

	public NetworkAvailableCallback(NetworkHost networkHost, Looper looper, ResultHandler callback) {
		super();
		this.networkHost = networkHost;
		this.looper = looper;
		this.callback = callback;
	}

	@Override
	public final void onAvailable(Network network) {
		NetworkHost networkHost = this.networkHost;
		ConnectivityManager cm = networkHost.getConnectivityManager();
		// The callback unregisters itself before anything else, so no later availability events
		// arrive.
		cm.unregisterNetworkCallback(this);
		// This guard stops a second delivery if onAvailable runs again before unregistering takes
		// effect.
		if (this.called) return;
		this.called = true;
		ResultHandler cb = this.callback;
		Looper looper = this.looper;
		// With no looper the handler runs on the calling thread. Otherwise the work is posted to
		// that looper's thread.
		if (looper == null) {
			cb.onResult(EmptyResult.INSTANCE);
		} else {
			Handler handler = new Handler(looper);
			handler.post(new CallbackRunnable(11, cb));
		}
	}
}
