package app.core

import android.database.sqlite.SQLiteConstraintException
import dralalio.launcher.Device
import dralalio.launcher.savesystem.Database
import dralalio.launcher.theming.wallpaper.WallpaperException
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Given coroutine frames driven by kotlinx.coroutines, as the base types start them. */
@RunWith(RobolectricTestRunner::class)
class CoroutineFramesTest {
    private fun run(frame: DialogCallback): Any? = runBlocking {
        val scope = TaskScope(coroutineContext)
        suspendCoroutineUninterceptedOrReturn { c -> frame.invoke(scope, ActionContinuation.of(c)) }
    }

    /** HomeActivityLaunchTask body 0 suspends on the pending source, then completes with Unit; a failure is rethrown. */
    @Test
    fun launchTaskAwaitsPendingSource() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).get()
        val pending = CompletableDeferred<Any?>()
        activity.pendingSource = Awaitable(pending)
        thread { Thread.sleep(100); pending.complete("apps") }
        assertEquals(Unit, run(HomeActivityLaunchTask(activity, null, 0)))
        activity.pendingSource = Awaitable(CompletableDeferred<Any?>().apply { completeExceptionally(IllegalStateException("no apps")) })
        assertThrows(IllegalStateException::class.java) { run(HomeActivityLaunchTask(activity, null, 0)) }
    }

    /** J2: the wallpaper world is written in a transaction; a database error comes back as the failure value. */
    @Test
    fun worldWriteReportsDatabaseError() {
        val db = Device.koin(Database::class.java)
        val owner = Owner(WorldDao(db))
        assertEquals(Unit, (run(DatabaseWriteTask(owner, WorldDatabaseImpl(1, "forest"), null)) as DbResult).value)
        val failure = (run(DatabaseWriteTask(owner, WorldDatabaseImpl(2, null), null)) as DbResult).value as DbResult.Failure
        assertTrue(failure.exception is WallpaperException.PersistenceError.DatabaseError)
        assertTrue(failure.exception.cause is SQLiteConstraintException)
        db.openHelper.readableDatabase.query("SELECT data FROM world").use { assertTrue(it.moveToFirst() && it.getString(0) == "forest" && !it.moveToNext()) }
    }

    /** PageCheckCoroutine resolves an entry through the app list, or tells whether its database row changed. */
    @Test
    fun pageCheckResolvesAndChecksStaleness() {
        val apps = Device.offMain { Device.koin(AppListManager::class.java) }
        val dao = Device.koin(Database::class.java).dao2
        val stale = CacheKey(AppRecord(4, "org.videolan.vlc", "play", 0, "Play", 1), android.os.Process.myUserHandle())
        val holder = ClientHolder(apps, dao)
        assertEquals(stale, run(PageCheckCoroutine(holder, stale, null, 0)))
        assertEquals(true, Device.offMain { run(PageCheckCoroutine(holder, stale, null, 1)) })
    }
}
