package dralalio.launcher.notification

import android.app.Notification
import android.os.Process
import android.os.UserHandle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import java.util.concurrent.ConcurrentHashMap

/** One notification as the report lists it: live from the listener, or read back from the history. */
class NotificationEntry(
    private val key: String,
    private val tag: String?,
    val packageName: String,
    val user: UserHandle,
    private val title: String?,
    private val count: Int,
    private val group: Boolean,
    private val priority: Int,
    private val vote: Int,
    private val primary: Boolean,
    val postedAt: Long,
) {
    fun key() = key
    fun tag() = tag
    fun title() = title
    fun count() = count
    fun isGroup() = group
    /** Importance from the ranking (1 min .. 4 high). */
    fun priority() = priority
    /** The user's sentiment from the ranking: -1, 0 or 1. */
    fun vote() = vote
    /** True for a live entry of the listener, false for one read from the history. */
    fun isPrimary() = primary
}

/** The notifications the listener currently sees, with how often each key was posted. */
class NotificationTracker {
    private val live = LinkedHashMap<String, NotificationEntry>()

    @Synchronized
    fun post(sbn: StatusBarNotification, rankings: NotificationListenerService.RankingMap?) {
        val ranking = NotificationListenerService.Ranking()
        val ranked = rankings?.getRanking(sbn.key, ranking) == true
        val n = sbn.notification
        live[sbn.key] = NotificationEntry(
            sbn.key, sbn.tag, sbn.packageName, sbn.user ?: Process.myUserHandle(),
            n.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString(), (live[sbn.key]?.count() ?: 0) + 1,
            n.flags and Notification.FLAG_GROUP_SUMMARY != 0,
            if (ranked) ranking.importance else n.priority + 3, if (ranked) ranking.userSentiment else 0,
            true, sbn.postTime,
        )
    }

    @Synchronized
    fun remove(key: String): NotificationEntry? = live.remove(key)

    @Synchronized
    fun clear() = live.clear()

    @Synchronized
    fun entries(): List<NotificationEntry> = live.values.toList()
}

/** Keys of the notifications the user snoozed, until they are posted again. */
class NotificationSnoozes {
    private val keys = ConcurrentHashMap.newKeySet<String>()

    fun set(key: String, snoozed: Boolean) {
        if (snoozed) keys.add(key) else keys.remove(key)
    }

    fun isSnoozed(item: NotificationEntry) = item.key() in keys
}
