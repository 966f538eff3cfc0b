package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayDeque;

/** The process's messaging events waiting for the messaging service, and that service's class name once found. */
public final class MessagingStore {
    private static final MessagingStore INSTANCE = new MessagingStore();
    public final ArrayDeque<Intent> queue = new ArrayDeque<>();
    public String cachedName;

    public static MessagingStore getInstance() {
        return INSTANCE;
    }

    /** From Android O on, background starts of services are refused: the event goes through a job. */
    public boolean useJobScheduler(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26;
    }
}
