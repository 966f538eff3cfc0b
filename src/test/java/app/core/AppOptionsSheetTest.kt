package app.core

import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.Device
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.ui.ItemLongPress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppOptionsSheetTest {
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity
    private val navigator get() = GlobalContext.get().get<Navigator>()

    @Before
    fun start() {
        Device.installApp(Process.myUserHandle(), "com.example.notes", "Notes", false)
        Device.installApp(Process.myUserHandle(), "com.android.settings", "Settings", true)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        Device.idleUntil { homeLabels().size == 2 }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
    }

    private fun homeLabels(): List<String> {
        val list = home.findViewById<LinearLayout>(R.id.app_list)!!
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** The home screen's row whose label contains the text (labels are what LauncherApps reports). */
    private fun homeRow(text: String): TextView {
        val list = home.findViewById<LinearLayout>(R.id.app_list)!!
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.contains(text, true) }
    }

    private fun sheet() = navigator.sheet as androidx.appcompat.app.AppCompatDialog

    private fun list() = sheet().findViewById<android.view.ViewGroup>(R.id.list_container)!!.getChildAt(0) as RecyclerView

    /** The row views, each scrolled into view. */
    private fun rowViews(): List<View> = (0 until list().adapter!!.itemCount).map { position ->
        list().scrollToPosition(position)
        Device.idleUntil { list().findViewHolderForAdapterPosition(position) != null }
        list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rows() = rowViews().map { (it as? TextView)?.text?.toString()?.substringBefore('\n') ?: "—" }

    private fun tapRow(label: String) = rowViews().first { (it as? TextView)?.text?.startsWith(label) == true }.performClick()

    @Test
    fun longPressOpensTheModelsRowsAndMoreExpands() {
        val label = homeRow("notes").apply { performLongClick() }.text
        assertEquals(listOf("Uninstall", "Add to favorites", "Edit $label", "—", "Launcher settings", "More"), rows())
        assertEquals(label, sheet().findViewById<TextView>(R.id.header_text_view)!!.text)
        tapRow("More")
        assertEquals(listOf("Uninstall", "Add to favorites", "Edit $label", "—", "Launcher settings", "—",
            "Hide from app list", "Show usage stats", "Music app", "Add to folder"), rows())
    }

    @Test
    fun systemAppOffersHidingWithItsExplanationInsteadOfUninstall() {
        val label = homeRow("settings").apply { performLongClick() }.text
        assertEquals(listOf("Hide from app list", "Add to favorites", "Edit $label", "—", "Launcher settings", "More"), rows())
        assertTrue((rowViews()[0] as TextView).text.contains("This is a system app"))
    }

    @Test
    fun shortcutRowsFollowItsPinnedState() {
        val shortcut = CacheKey(ShortcutRecord(7, "com.example.notes", "new_note", 0, "New note", ShortcutRecord.FLAG_ENABLED),
            Process.myUserHandle())
        GlobalContext.get().get<ItemLongPress>().onLongPress(home, shortcut, View(home))
        assertEquals(listOf("Edit New note", "Add to favorites", "Edit New note", "Add shortcut", "—", "Launcher settings", "More"),
            rows())
    }

    @Test
    fun rowTapDispatchesItsRequestAndProRowsAskForPro() {
        homeRow("notes").performLongClick()
        val first = sheet()
        tapRow("Add to favorites")
        assertTrue(GlobalContext.get().get<FeedRepository>().favorites.contains(navigator.optionsTarget.item))
        assertFalse(first.isShowing)
        homeRow("notes").performLongClick()
        tapRow("Edit favorites")
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Pro feature", popup.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Get Pro", popup.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun hiddenAppLeavesTheListAcrossStartsUntilShownAgain() {
        homeRow("notes").performLongClick()
        tapRow("More")
        tapRow("Hide from app list")
        Device.idleUntil { homeLabels().size == 1 }

        // The app started again: a new Koin graph over the same preferences and database.
        controller.pause().stop().destroy()
        RuntimeEnvironment.getApplication().apply { onTerminate(); onCreate() }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        Device.idleUntil { homeLabels().size == 1 }
        assertFalse(homeLabels().any { it.contains("notes", true) })

        val notes = GlobalContext.get().get<AppListManager>().collectVisibleApps().map { it as LauncherItem }.first { it.label.contains("notes", true) }
        GlobalContext.get().get<ItemLongPress>().onLongPress(home, notes, View(home))
        tapRow("Show in app list")
        Device.idleUntil { homeLabels().size == 2 }
    }

    @Test
    fun renameWritesTheLabelAndRestoreDropsIt() {
        homeRow("notes").performLongClick()
        sheet().findViewById<View>(R.id.header)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Device.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<EditText>(android.R.id.edit) != null }
        val input = ShadowDialog.getLatestDialog() as AlertDialog
        input.findViewById<EditText>(android.R.id.edit)!!.setText("Mail")
        input.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Device.idleUntil { homeLabels().contains("Mail") }
        homeRow("Mail").performLongClick()
        sheet().findViewById<View>(R.id.restore_button)!!.apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        Device.idleUntil { !homeLabels().contains("Mail") && homeLabels().size == 2 }
    }

    @Test
    fun headerOffersTheIconPackChoice() {
        homeRow("notes").performLongClick()
        sheet().findViewById<View>(R.id.header)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Device.idleUntil {
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text.toString() ==
                home.getString(R.string.no_icon_packs)
        }
    }
}
