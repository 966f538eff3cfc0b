/*
 * Shows the past day's notification history as plain text in a padded TextView, newest first.
 */
package dralalio.launcher.notification.batching

import android.os.Bundle
import android.text.format.DateUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/** The notifications of the last day, as the notifications table keeps them, newest first. */
class BatchedNotificationsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = TextView(this).apply { setPadding(48, 48, 48, 48) }
        setContentView(list)
        lifecycleScope.launch {
            // The query runs on the IO dispatcher and the text is set back on the main thread;
            // lifecycleScope cancels the work if the activity is destroyed.
            val records = withContext(Dispatchers.IO) {
                GlobalContext.get().get<Database>().notificationsSince(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)
            }
            // The query returns oldest first, hence reversed(), and a null title prints as an
            // empty string before the count.
            list.text = if (records.isEmpty()) getString(R.string.no_batched_notifications)
            else records.reversed().joinToString("\n\n") { "${it.packageName}: ${it.title ?: ""} (${it.count})" }
        }
    }
}
