package app.core;

import android.content.Intent;

/** Gets the broadcasts the app's receiver host receives. */
public interface BroadcastListener {
    void onReceive(Intent intent, String action);
}
