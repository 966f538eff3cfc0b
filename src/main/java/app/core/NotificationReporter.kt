/*
 * Builds notification reports from the bound NotificationListener and hands them to DialogManager
 * for display. sendNotificationReport writes a full log off the main thread, copies it into
 * ReportLog and sends it as a ReportPayload. buildReportText merges live and stored notifications
 * from the last two weeks into one summary line per group. Both need the listener instance to
 * exist when called.
 */
package app.core

import android.content.Context
import android.text.format.DateUtils
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationReporter(
    val scope: AppScope,
    val sender: DialogManager,
    val database: Database,
    val prefs: ComponentKey,
    val context: Context,
    val helper: NotificationDumper,
    val dispatcher: IoDispatcher
) {

    suspend fun sendNotificationReport() {
        val source = scope as AppScope
        val sBinder = NotificationListener.asInstance()
        // With no bound listener there is nothing to report, so only a short error toast is shown.
        if (sBinder == null) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        } else {
            val logWriter = NotificationLogWriter(source.apps, sBinder, source.settings)
            val title = context.getText(R.string.dialog_notif_log_title)
            // Log generation runs on the IO dispatcher so the caller's thread is not blocked while
            // the text is built.
            val content = withContext(Dispatchers.IO) { logWriter.write() }
            ReportLog.writer.apply {
                setSubject("NotificationReport")
                append(content)
            }
            DialogManager.send(
                sender, ReportPayload(
                    mode = 24,
                    title = title,
                    content = content
                )
            )
        }
    }

    suspend fun buildReportText(labelLoader: LabelLoader) {
        // Fourteen days, that is 14 × 86,400,000 = 1,209,600,000 ms before now.
        val window = 14 * DateUtils.DAY_IN_MILLIS
        val since = System.currentTimeMillis() - window
        // Returns silently without sending anything when the listener is not bound.
        val listener = NotificationListener.asInstance() ?: return
        val snoozed = listener.snoozed
        val active = listener.tracker.entries()
        val history = withContext(Dispatchers.IO) { database.notificationsSince(since) }
        // Entries with the same key and tag, live or stored, collapse into one group, and each
        // group yields one line prefixed by its size, e.g. "3x Mail/Inbox (2)".
        val builder = StringBuilder()
        (active + history)
            .groupBy { item -> "${item.key()} ${item.tag()}" }
            .map { it.value }
            .sortedWith(GroupComparator(0))
            .forEach { list ->
                // Prefer the first entry that is not primary, else take the first one
                val item = list.find { entry -> !entry.isPrimary() } ?: list.first()
                val app = item.source(prefs)
                val label = withContext(Dispatchers.IO) { labelLoader.load(app) }
                builder.append(list.size, "x ", label)
                val title = item.title()
                // The title is shown only when it differs from the app label, so a line never
                // reads "Mail/Mail".
                if (title != label) builder.append("/", title)
                builder.append(' ')
                builder.append('(', item.count(), ')')
                if (item.isGroup()) builder.append("\uD83D\uDC6A")
                val priority = item.priority()
                // Priority 3 adds one marker and 4 adds a second, while lower values add none.
                if (priority >= 3) {
                    builder.append("\uD83D\uDD14")
                    if (priority == 4) builder.append("\uD83C\uDF89")
                }
                // Only votes of 1 and -1 are marked; any other value adds nothing.
                when (item.vote()) {
                    1 -> builder.append("\uD83D\uDC4D")
                    -1 -> builder.append("\uD83D\uDC4E")
                }
                if (snoozed != null && snoozed.isSnoozed(item)) builder.append("\uD83D\uDCA4")
                builder.append('\n')
            }
        DialogManager.send(
            sender,
            TextPayload(4, builder)
        )
    }

    suspend fun confirmDialog(): Boolean {
        val result = DialogManager.confirm(sender, DialogSpec(13))
        // Any result other than POSITIVE counts as declined.
        return result == DialogResult.POSITIVE
    }
}
