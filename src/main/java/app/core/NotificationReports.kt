package app.core

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener

/** Writes the full notification log: every active notification of the listener, as NotificationDumper dumps it. */
class NotificationLogWriter(
    private val context: Context,
    private val listener: NotificationListener,
    private val settings: SharedPreferences,
) {
    fun write(): String {
        val dumper = NotificationDumper(context, listener, PackageActionSource(settings))
        val active = listener.activeNotifications.orEmpty()
        val out = StringBuilder().append(active.size).append(" active notifications\n\n")
        active.forEach { dumper.appendNotification(out, it) }
        return out.toString()
    }
}

/** The last report written, kept for sending with feedback. */
object ReportLog {
    val writer = ReportWriter()
}

class ReportWriter {
    @Volatile var text = ""
        private set
    private var subject = ""

    @Synchronized
    fun setSubject(subject: String) {
        this.subject = subject
        text = ""
    }

    @Synchronized
    fun append(content: CharSequence) {
        text += content
    }
}

/** The app's label for a package in a profile, else the package name. */
class LabelLoader(private val context: Context) {
    fun load(app: ComponentKey): String {
        val apps = context.getSystemService(LauncherApps::class.java)
        apps?.getActivityList(app.className, app.user)?.firstOrNull()?.let { return it.label.toString() }
        return try {
            context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(app.className, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            app.className
        }
    }
}

/** Orders notification groups: the most frequent first, then by key. */
class GroupComparator(kind: Int) : Comparator<List<NotificationRecord>> {
    override fun compare(a: List<NotificationRecord>, b: List<NotificationRecord>) =
        compareValuesBy(b, a) { it.size }.takeIf { it != 0 } ?: a.first().key().compareTo(b.first().key())
}

/** A dialog showing a report: its title, the text, and an Okay button. */
class ReportPayload(private val mode: Int, private val title: CharSequence, private val content: CharSequence) : (DialogBuilder) -> Any? {
    override fun invoke(builder: DialogBuilder): Any? {
        builder.setTitle(title)
        return TextPayload(mode, content)(builder)
    }
}

/** A dialog showing plain text with an Okay button. */
class TextPayload(kind: Int, private val text: CharSequence) : (DialogBuilder) -> Any? {
    override fun invoke(builder: DialogBuilder): Any? {
        DialogBuilder.setMessage(builder, text, 6)
        DialogBuilder.setNegativeButton(builder, builder.context.getText(R.string.button_okay), null, false, true, null, null, 0x76)
        return Unit
    }
}

enum class DialogResult { POSITIVE, NEGATIVE, DISMISSED }

/** The question before a notification report is made: Okay or Cancel. */
class DialogSpec(kind: Int) : (DialogBuilder) -> (String?) -> DialogResult {
    override fun invoke(builder: DialogBuilder): (String?) -> DialogResult {
        builder.setTitle(builder.context.getText(R.string.dialog_notif_log_title))
        DialogBuilder.setMessage(builder, builder.context.getText(R.string.notif_report_confirm), 6)
        DialogBuilder.setNegativeButton(builder, builder.context.getText(R.string.button_okay), null, false, true, null, null, 0x76)
        DialogBuilder.setPositiveButton(builder, builder.context.getText(R.string.button_cancel), true, null, 0xe)
        return { key ->
            when (key) {
                builder.positiveKey -> DialogResult.POSITIVE
                null -> DialogResult.DISMISSED
                else -> DialogResult.NEGATIVE
            }
        }
    }
}
