/*
 * Robolectric tests for NotificationReporter. A real HomeActivity and a NotificationListener
 * service are started, and notifications are posted through the listener's shadow. The reporter is
 * fetched from the Koin global context and writes its output into an AlertDialog, whose text the
 * tests read back. Without a listener that was set up, the reporter shows the unknown-error toast
 * instead of a dialog.
 */
package app.core

import android.app.Notification
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationReporterTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set only by the first test and null otherwise, so disconnect does nothing when no listener
     * was built.
     */
    private var listener: NotificationListener? = null

    @After
    fun disconnect() {
        listener?.onListenerDisconnected()
    }

    /**
     * Adds an active notification to the shadow listener and returns its key, which the first test
     * later matches against activeNotifications; the notification needs only a title and a small
     * icon to build.
     */
    private fun post(listener: NotificationListener, pkg: String, id: Int, title: String) =
        shadowOf(listener).addActiveNotification(pkg, id, Notification.Builder(context, "c").setContentTitle(title)
            .setSmallIcon(android.R.drawable.ic_dialog_info).build())

    private fun shownMessage(): String {
        // Dialogs appear through work posted to the main looper, so the looper is drained before
        // the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun reportListsTrackedNotificationsAndHistory() = runBlocking {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Keeping the listener in the field lets the @After step disconnect it even when an
        // assertion fails.
        val listener = Robolectric.setupService(NotificationListener::class.java).also { listener = it }
        post(listener, "com.example.chat", 1, "Lunch?")
        val gone = post(listener, "com.example.mail", 2, "Invoice")
        // Connecting after both posts means the listener sees both notifications as already
        // active.
        listener.onListenerConnected()
        val sbn = listener.activeNotifications.first { it.key == gone }
        // The mail notification is removed, so only the chat line is checked in the live log,
        // while the history report below still lists the removed one.
        listener.onNotificationRemoved(sbn, listener.currentRanking, NotificationListenerService.REASON_CANCEL)

        val reporter = GlobalContext.get().get<NotificationReporter>()
        reporter.sendNotificationReport()
        val log = shownMessage()
        assertTrue(log, log.contains("com.example.chat - Lunch?"))
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text
        assertEquals(context.getString(R.string.dialog_notif_log_title), title.toString())

        reporter.buildReportText(LabelLoader(context))
        val report = shownMessage()
        // Each tracked notification appears in the history as a line like "1x
        // com.example.chat/Lunch? (1)", and the removed mail notification is included.
        assertTrue(report, report.contains("1x com.example.chat/Lunch? (1)"))
        assertTrue(report, report.contains("1x com.example.mail/Invoice (1)"))
    }

    @Test
    fun withoutTheListenerTheErrorToastShows() = runBlocking {
        // No listener service is started in this test, so the report cannot be gathered.
        GlobalContext.get().get<NotificationReporter>().sendNotificationReport()
        assertEquals(context.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast())
    }
}
