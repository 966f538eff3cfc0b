/*
 * Keeps the live notifications keyed by notification key, a set of snoozed keys, and a writer for
 * the history table. The listener posts and removes through the tracker, flips snooze flags, and
 * hands each removed record to NotificationHistory, which stores it without the primary flag.
 */
package dralalio.launcher.notification

import android.app.Notification
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.core.NotificationRecord
import dralalio.launcher.savesystem.Database
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.context.GlobalContext

/** The notifications the listener currently sees (primary records), with how often each key was posted. */
class NotificationTracker {
    /**
     * Insertion-ordered, so reposting a key replaces its record but keeps its place.
     */
    private val live = LinkedHashMap<String, NotificationRecord>()

    @Synchronized
    fun post(sbn: StatusBarNotification, rankings: NotificationListenerService.RankingMap?) {
        val ranking = NotificationListenerService.Ranking()
        // False when no ranking map is given or the map lacks this key, and importance then comes
        // from the legacy priority.
        val ranked = rankings?.getRanking(sbn.key, ranking) == true
        val n = sbn.notification
        val group = if (n.flags and Notification.FLAG_GROUP_SUMMARY != 0) NotificationRecord.FLAG_GROUP else 0
        // The user id is uid / 100000, Android's per-user uid range, so uid 1010123 gives 10.
        // Without a ranking, a priority of -2..2 plus 3 maps to 1..5, so PRIORITY_DEFAULT 0
        // becomes 3, the value of IMPORTANCE_DEFAULT. The count is this key's prior count plus 1.
        live[sbn.key] = NotificationRecord(
            sbn.key, sbn.tag, sbn.packageName, sbn.uid / 100000, n.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
            (live[sbn.key]?.count ?: 0) + 1, NotificationRecord.FLAG_PRIMARY or group,
            if (ranked) ranking.importance else n.priority + 3, if (ranked) ranking.userSentiment else 0, sbn.postTime,
        )
    }

    @Synchronized
    fun remove(key: String): NotificationRecord? = live.remove(key)

    @Synchronized
    fun clear() = live.clear()

    /**
     * Returns a copy, so callers can iterate while posts continue.
     */
    @Synchronized
    fun entries(): List<NotificationRecord> = live.values.toList()
}

/** Keys of the notifications the user snoozed, until they are posted again. */
class NotificationSnoozes {
    private val keys = ConcurrentHashMap.newKeySet<String>()

    fun set(key: String, snoozed: Boolean) {
        if (snoozed) keys.add(key) else keys.remove(key)
    }

    fun isSnoozed(item: NotificationRecord) = item.key() in keys
}

/** Keeps a removed notification in the database's notifications table, the history the report reads. */
object NotificationHistory {
    @JvmStatic
    fun record(record: NotificationRecord) {
        // Returns silently and drops the record when Koin is not started or has no Database.
        val database = GlobalContext.getOrNull()?.getOrNull<Database>() ?: return
        val row = ContentValues().apply {
            put("key", record.key)
            put("tag", record.tag)
            put("package", record.packageName)
            put("user", record.userId)
            put("title", record.title)
            put("count", record.count)
            put("flags", record.flags and NotificationRecord.FLAG_PRIMARY.inv())
            put("priority", record.priority)
            put("vote", record.vote)
            // Stores the time of writing rather than the post time, so reads by time select
            // notifications by when they were removed.
            put("time", System.currentTimeMillis())
        }
        database.openHelper.writableDatabase.insert("notifications", SQLiteDatabase.CONFLICT_NONE, row)
    }
}
