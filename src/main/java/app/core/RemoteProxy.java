package app.core;

import android.os.IBinder;

/** Client side of a remote interface: the binder and its descriptor (Play services' base proxy). */
public class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return this.remote;
    }
}
