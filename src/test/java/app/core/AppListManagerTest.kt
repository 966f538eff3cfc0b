package app.core

import android.database.sqlite.SQLiteDatabase
import android.os.Process
import androidx.core.content.contentValuesOf
import dralalio.launcher.Device
import dralalio.launcher.savesystem.Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppListManagerTest {
    private val me = Process.myUserHandle()

    private fun insert(table: String, vararg values: Pair<String, Any?>) {
        Device.koin(Database::class.java).openHelper.writableDatabase
            .insert(table, SQLiteDatabase.CONFLICT_ABORT, contentValuesOf(*values))
    }

    private fun shortcut(id: Int, label: String, flags: Int) = insert(
        "shortcuts", "id" to id, "package" to "org.videolan.vlc", "shortcut_id" to label, "user" to 0,
        "label" to label, "flags" to flags,
    )

    private fun labels(items: List<*>) = items.map { (it as PageCacheEntry).label }

    private fun manager() = Device.offMain { Device.koin(AppListManager::class.java) }

    /** J2: the app's list, fed from LauncherApps and the database, answers the queries the app makes. */
    @Test
    fun appListFromLauncherAppsAndDatabase() {
        Device.installApp(me, "com.example.notes", "Notes", false)
        Device.installApp(me, "org.videolan.vlc", "VLC", false)
        Device.installApp(me, "com.example.secret", "Secret", false)
        insert(
            "apps", "id" to 5, "package" to "com.example.secret", "class_name" to "com.example.secret.MainActivity",
            "user" to 0, "flags" to AppEntry.FLAG_HIDDEN,
        )
        shortcut(7, "Play", ShortcutRecord.FLAG_ENABLED)
        shortcut(8, "Off", 0)
        insert("widgets", "id" to 3, "app_widget_id" to 42, "provider" to "org.videolan.vlc", "flags" to 0)
        val apps = manager()
        assertEquals(listOf("Notes", "VLC"), labels(apps.collectVisibleApps()))
        assertEquals(listOf("Notes", "VLC", "Play"), labels(apps.sortedItems))
        val vlc = apps.getAppAt(7, true)
        assertSame(vlc, apps.findItem(ItemSpec(7, 0), true))
        assertNull(apps.getAppAt(5, true))
        assertEquals("Secret", apps.findItem(ItemSpec(5, 0), false).label)
        assertEquals(42, (apps.findItem(ItemSpec(3, 1), true) as WidgetItem).appWidgetId)
        assertEquals("Play", apps.findItem(ItemSpec(7, 2), true).label)
        assertEquals(listOf(vlc), apps.findAppsForComponent(vlc.componentKey, true))
        assertEquals(listOf(1, 2), listOf(apps.copyWidgets().size, apps.copyShortcuts().size))
        assertEquals(6, Device.offMain { apps.itemMap }.size)
    }

    /** A shortcut missing from the loaded list is read from the database off the main thread; on it, none is. */
    @Test
    fun shortcutFallsBackToDatabaseOffMainThread() {
        val apps = manager()
        shortcut(9, "Later", ShortcutRecord.FLAG_ENABLED)
        assertNull(apps.findItem(ItemSpec(9, 2), false))
        assertEquals("Later", Device.offMain { apps.findItem(ItemSpec(9, 2), false) }.label)
    }

    /** The fingerprint covers the first 30 slots, empty ones skipped, and the app's event bus keeps the posted one. */
    @Test
    fun stateHashCoversFirstThirtySlots() {
        Device.installApp(me, "com.example.notes", "Notes", false)
        val apps = manager()
        val info = apps.getAppAt(1, true).entry.info
        fun data(vararg flags: Pair<Int, Int>) =
            AppListData(40, (1..40).map { AppEntry(it, mapOf(*flags)[it] ?: 0, null, 0, 0, 1, info) }, emptyList(), emptyList())
        val context = HashContext(HashBuilder("SHA-1"))
        fun hash(vararg flags: Pair<Int, Int>) =
            apps.apply { reload(data(*flags)) }.computeStateHash(VersionKey.CHANNEL_VERSION, context)
        assertEquals(hash(), hash(35 to 4))
        assertNotEquals(hash(), hash(3 to 4))
        val posted = hash(2 to 0x10)
        assertEquals(posted, (Device.koin(EventBus::class.java) as StateHashes).latest[VersionKey.CHANNEL_VERSION])
    }
}
