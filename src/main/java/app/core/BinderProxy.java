/*
 * Binder-backed remote proxy that passes its binder, string and int straight to RemoteProxy.
 */
package app.core;

import android.os.IBinder;

public final class BinderProxy extends RemoteProxy implements RemoteInterface {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
