package app.core;

import android.os.IBinder;

/** Client side of a remote interface over its binder (Play services' base proxy). */
public class RemoteProxy {
    public final IBinder remote;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }
}
