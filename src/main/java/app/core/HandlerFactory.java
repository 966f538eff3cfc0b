package app.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    /** A handler on the calling thread's looper, else the main looper. */
    public static Handler create(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
