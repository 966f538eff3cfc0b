/*
 * Caches the main looper thread's id once at class load, storing -1 if looking it up throws.
 */
package app.core;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long mainThreadId;

    static {
        long main_thread_id;
        try {
            main_thread_id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            main_thread_id = -1L;
        }

        mainThreadId = main_thread_id;
    }
}
