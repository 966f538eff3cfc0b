/*
 * Runs UsageReportUploadWorker through WorkManager against a local UsageReportServer. setUp
 * records a usage event for com.example.mail one minute in the past, which gives the report
 * something to send. serveAt writes the server's URL into the default preferences file under
 * URL_KEY. It also stores the server so that stop() can close it after each test.
 */
package dralalio.launcher.usage.report

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dralalio.launcher.backend.analytics.usage.UsageReportServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageReportUploadWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * packageName + "_preferences" is the file name that PreferenceManager's default
     * SharedPreferences use.
     */
    private val settings = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private lateinit var work: WorkManager
    private var server: UsageReportServer? = null

    @Before
    fun setUp() {
        work = WorkManager.getInstance(context)
        val usage = context.getSystemService(UsageStatsManager::class.java)!!
        shadowOf(usage).addEvent("com.example.mail", System.currentTimeMillis() - 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
    }

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Port 0 lets the system pick a free port. The URL is built from the port actually bound.
     */
    private fun serveAt(port: Int) = UsageReportServer.start(port, null).also {
        server = it
        settings.edit().putString(UsageReportUploadWorker.URL_KEY, "http://localhost:${it.port()}/usage-report").commit()
    }

    /** Enqueued as secret command 15 does; runs until it finishes or waits for a retry. */
    private fun upload(): WorkInfo {
        val request = OneTimeWorkRequest.Builder(UsageReportUploadWorker::class.java).build()
        work.enqueue(request)
        // Idles the main looper and polls every 20 ms. It returns once the work has finished, or
        // once it has run at least once and is ENQUEUED again, which means a retry is waiting on
        // backoff. If neither ever happens, the loop does not end.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = work.getWorkInfoById(request.id).get()
            if (info.state.isFinished || info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) return info
            Thread.sleep(20)
        }
    }

    @Test
    fun aBatchTheServerDidNotTakeIsSentOnTheNextRun() {
        // Binds a free port and then stops the server, so the URL points at a port where nothing
        // listens and the first upload fails.
        val port = serveAt(0).port()
        server!!.stop()
        val failed = upload()
        assertEquals(WorkInfo.State.ENQUEUED, failed.state)
        // Cancels the pending retry, so that only the second request below can reach the new
        // server.
        work.cancelWorkById(failed.id).result.get()

        // Listens on the same port again. serveAt rewrites the URL to the same value.
        val server = serveAt(port)
        assertEquals(WorkInfo.State.SUCCEEDED, upload().state)
        // single() requires exactly one body to have arrived.
        assertTrue(server.received().single().contains("com.example.mail"))
    }
}
