/*
 * Mirrors the system's notifications into a tracker and a snooze set, and writes each tracked
 * notification to history when it is removed. The static instance is set only between connect and
 * disconnect, which lets other code reach the running listener. On connect, the active
 * notifications are replayed as posts. On disconnect the tracker is emptied, so counts restart
 * after a reconnect.
 */
package dralalio.launcher.notification;

import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import app.core.NotificationRecord;
import app.core.PackageActionSource;

/** The app's notification listener: tracks the posted notifications and the snoozed ones. */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();
    private static volatile NotificationListener instance;

    public final NotificationTracker tracker = new NotificationTracker();
    public final NotificationSnoozes snoozed = new NotificationSnoozes();
    /** Connection time of the running listener, null while disconnected. */
    public volatile Long activeSession;
    private PackageActionSource packageActions;

    /**
     * Null before the first connection and after each disconnect.
     */
    public static NotificationListener asInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the default preferences, the same file that homeModule's SharedPreferences opens.
        packageActions = new PackageActionSource(PreferenceManager.getDefaultSharedPreferences(this));
    }

    @Override
    public void onListenerConnected() {
        activeSession = System.currentTimeMillis();
        instance = this;
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                // Replaying through onNotificationPosted clears snooze flags and counts each
                // active notification once.
                onNotificationPosted(sbn, getCurrentRanking());
            }
        }
    }

    @Override
    public void onListenerDisconnected() {
        instance = null;
        activeSession = null;
        tracker.clear();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        snoozed.set(sbn.getKey(), false);
        tracker.post(sbn, rankingMap);
        packageActions.learn(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        // A removal for any other reason clears the snooze flag. A notification the tracker never
        // saw returns null and leaves no history row.
        snoozed.set(sbn.getKey(), reason == REASON_SNOOZED);
        NotificationRecord removed = tracker.remove(sbn.getKey());
        if (removed != null) {
            NotificationHistory.record(removed);
        }
    }

    public static final class Companion {
    }
}
