/*
 * Drives icon-pack and icon-size features end to end under Robolectric. installPack() registers a
 * fake pack with the package manager: an intent resolver entry plus custom resources that serve an
 * appfilter mapping the example app to the star drawable. The tests open the home screen, take the
 * loader, custom icons and pack state from the Koin graph, trigger the options row or the section,
 * and click through the dialogs. They then wait for the home list, the stored mapping or a toast
 * to change. The dialog() and rows() helpers assume the newest dialog is the one just opened.
 */
package app.core

import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Process
import android.util.Xml
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dralalio.launcher.Device
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import android.graphics.drawable.Drawable
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPackageManager
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class IconPackLoaderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** An installed icon pack whose appfilter gives com.example.app the app's star drawable. */
    private fun installPack() {
        val pack = "com.example.pack"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pack
            applicationInfo = ApplicationInfo().apply { packageName = pack; nonLocalizedLabel = "Example Pack" }
        })
        // The pack is discovered through this theme intent, so the resolve info is what makes it
        // appear among installed packs.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("org.adw.launcher.THEMES"),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = pack; name = "$pack.Icons" } })
        val res = app.resources
        // getIdentifier maps "appfilter" to 1 and "example_icon" to the app's star drawable, and
        // every other name to 0.
        ShadowPackageManager.resources[pack] = object : Resources(res.assets, res.displayMetrics, res.configuration) {
            override fun getIdentifier(name: String, type: String, p: String) =
                when (name) { "appfilter" -> 1; "example_icon" -> R.drawable.ic_ip_act_star; else -> 0 }

            // The id is ignored: each call returns a fresh parser over an appfilter with one item
            // mapping the example app's main activity to example_icon.
            override fun getXml(id: Int): XmlResourceParser {
                val parser = Xml.newPullParser()
                parser.setInput(StringReader("<resources><item component=\"ComponentInfo{com.example.app/com.example.app.MainActivity}\" drawable=\"example_icon\"/></resources>"))
                // XmlResourceParser is an interface, so a dynamic proxy forwards each call to the
                // pull parser by method name and parameter types. close is answered with null
                // because XmlPullParser declares no close method.
                return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, m, a ->
                    if (m.name == "close") null else XmlPullParser::class.java.getMethod(m.name, *m.parameterTypes).invoke(parser, *(a ?: arrayOf()))
                } as XmlResourceParser
            }
        }
    }

    private fun dialog(): AlertDialog {
        // Waits until some dialog is showing, then returns the newest one as an AlertDialog; the
        // cast fails if the newest dialog is of another type.
        Device.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun rows(dialog: Dialog): List<TextView> {
        // Only TextView children are kept, so other views in the list, such as the size slider,
        // are skipped.
        val list = dialog.findViewById<ViewGroup>(R.id.list_rows)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TextView>()
    }

    private fun home(): HomeActivity {
        // The app list fills asynchronously, so setup is followed by a wait for at least one row.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<LinearLayout>(R.id.app_list)!!
        Device.idleUntil { list.childCount > 0 }
        return home
    }

    @Test
    fun pickingAnInstalledPackChangesTheAppsIconOnTheHomeScreen() {
        Device.installApp(Process.myUserHandle(), "com.example.app", "Example", false)
        installPack()
        val home = home()
        val koin = GlobalContext.get()
        val loader = koin.get<IconPackLoader>()
        val customIcons = koin.get<CustomIcons>()
        // first throws if the example app is not among the visible apps.
        val page = koin.get<AppListManager>().collectVisibleApps().map { it as PageCacheEntry }.first { it.component.className == "com.example.app" }
        val row = home.findViewById<LinearLayout>(R.id.app_list)!!.getChildAt(0) as TextView
        // With no pack chosen, the first home row has no start drawable.
        assertNull(row.compoundDrawablesRelative[0])

        // The options sheet row (ViewActionDispatcher kind 27): no pack selected, so the pack list.
        ViewActionDispatcher(27, loader, page).invoke(null, null)
        val packs = dialog()
        assertEquals(listOf("Example Pack"), rows(packs).map { it.text.toString() })
        rows(packs)[0].performClick()
        // Clicking the pack row opens a second dialog titled with the pack's label, and its
        // positive button applies the pack icon.
        val icon = dialog()
        assertEquals("Example Pack", icon.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        icon.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The home row is rebuilt asynchronously, so the test waits for a start drawable instead
        // of checking at once.
        Device.idleUntil { (home.findViewById<LinearLayout>(R.id.app_list)!!.getChildAt(0) as TextView).compoundDrawablesRelative[0] != null }
        // The suspend icon source (frame IconPackContinuation) answers the same icon off the main thread.
        assertNotNull(runBlocking { customIcons.dispatch(page, false) } as Drawable)
    }

    @Test
    fun iconSizeSetInTheSectionResizesTheHomeIcons() {
        Device.installApp(Process.myUserHandle(), "org.videolan.vlc", "VLC", false)
        val home = home()
        // Reads the drawable bounds of the first home row, which carry the applied icon size.
        fun iconWidth() = (home.findViewById<LinearLayout>(R.id.app_list)!!.getChildAt(0) as TextView).compoundDrawablesRelative[0].bounds.width()
        val size = home.resources.getDimensionPixelSize(R.dimen.home_icon_size)
        assertEquals(size, iconWidth())
        GlobalContext.get().get<IconPackState>().show(GlobalContext.get().get())
        val list = dialog().findViewById<ViewGroup>(R.id.list_rows)!!
        val slider = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<SeekBar>().single()
        // Setting progress programmatically does not end a drag, so the listener's
        // onStopTrackingTouch is called through the shadow to commit the value.
        slider.progress = slider.max
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        // Maximum progress is expected to scale the icon to 1.5 times the base dimension; for
        // example, a 48 px base waits for 72 px, using integer division.
        Device.idleUntil { iconWidth() == size * 3 / 2 }
    }

    @Test
    fun aSelectedPackIsOfferedFirstAndFailuresAreReported() {
        Device.installApp(Process.myUserHandle(), "com.example.app", "Example", false)
        installPack()
        home()
        val koin = GlobalContext.get()
        val loader = koin.get<IconPackLoader>()
        val customIcons = koin.get<CustomIcons>()
        val state = koin.get<IconPackState>()
        val page = koin.get<AppListManager>().collectVisibleApps().map { it as PageCacheEntry }.first { it.component.className == "com.example.app" }

        // A selected pack that can't be fetched (Anycons is built in) falls back to the pack list.
        state.selectPack(IconPackSource(IconPackState.ANYCONS, "Anycons", 0))
        ViewActionDispatcher(27, loader, page).invoke(null, null)
        // With the selected pack unavailable, the dispatcher shows the pack list, which holds the
        // one installed pack.
        assertEquals(1, rows(dialog()).size)
        // Dismissing it keeps the next dialog() call from returning this already-showing dialog.
        dialog().dismiss()

        // An installed selected pack opens its own dialog; keeping it makes the app follow the pack.
        state.selectPack(koin.get<PackSourceImpl>().fetch("com.example.pack"))
        ViewActionDispatcher(27, loader, page).invoke(null, null)
        val pack = dialog()
        // The absence of list_rows shows this is the pack's own dialog, not the list.
        assertNull(pack.findViewById<ViewGroup>(R.id.list_rows))
        pack.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the store maps its first key to the pack's package, which is the sign that
        // the app follows the pack.
        Device.idleUntil { customIcons.store.getString(customIcons.store.all.keys.first(), null) == "com.example.pack" }
        assertNotNull(customIcons.getIcon(page))

        // A pack that isn't installed any more is reported, not thrown.
        runBlocking { loader.loadIconDrawable(customIcons, page, "com.example.pack", "com.gone.pack", HelpConfig("ICON_PACK")) }
        Device.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.icon_pack_failed) }
    }

    /**
     * Flattens a section into strings so its whole layout fits one assertion: info items by title,
     * sliders by title and value, and other rows by kind and title, with a star when checked and
     * the summary in parentheses.
     */
    private fun describe(section: SectionBuilder) = section.items.map {
        when (it) {
            is InfoItem -> "info ${it.title}"
            is SliderItem -> "slider ${it.title} ${it.value}"
            else -> (it as SectionBuilder.Row).let { r -> "${r.kind} ${r.title}${if (r.checked) " *" else ""}${r.summary?.let { s -> " ($s)" } ?: ""}" }
        }
    }

    @Test
    fun appIconsSectionListsItsRowsAndStoresTheIconSize() {
        Device.installApp(Process.myUserHandle(), "com.example.app", "Example", false)
        Device.installApp(Process.myUserHandle(), "com.example.other", "Other", false)
        installPack()
        home()
        val koin = GlobalContext.get()
        val state = koin.get<IconPackState>()
        val section = state.show(koin.get())
        // "4 null" is a row of kind 4 whose title is null.
        assertEquals(listOf("1 Default *", "info Anycons", "1 Anycons", "0 About Anycons (Learn more)", "2 Installed icon packs",
            "1 Example Pack", "4 null", "0 Edit icons individually", "3 Icon assistant", "slider Icon size 100"), describe(section))
        assertEquals(section.items.size + 1, dialog().findViewById<ViewGroup>(R.id.list_rows)!!.childCount) // + the slider's bar

        // Picking the installed pack checks it; the app it has no icon for puts the edit row first.
        rows(dialog()).first { it.text == "Example Pack" }.performClick()
        // The section rebuilds asynchronously after the click, so the test waits for the edit row
        // to move to the front.
        Device.idleUntil { describe(section)[0].startsWith("0 Edit") }
        assertEquals("0 Edit icons individually (Replace 1 missing icon)", describe(section)[0])
        assertEquals("1 Example Pack *", describe(section)[6])

        // The assistant toggle keeps its state; the slider stores its value within 70..150, shown clamped.
        rows(dialog()).first { it.text == "Icon assistant" }.performClick()
        // The toggle is read back from the same preferences the state writes.
        assertEquals(true, state.prefs.getBoolean(SettingsState.ICON_ASSISTANT, false))
        val slider = section.items.last() as SliderItem
        // 200 is above the range and is stored as 150, while 85 lies inside it and is stored
        // unchanged.
        slider.listener.invoke(200)
        assertEquals(150, state.prefs.getInt(IconSizeListener.ICON_SIZE_PERCENTAGE, 0))
        slider.listener.invoke(85)
        assertEquals(85, state.prefs.getInt(IconSizeListener.ICON_SIZE_PERCENTAGE, 0))
        // Writing 50 directly skips the listener's clamping.
        state.prefs.edit().putInt(IconSizeListener.ICON_SIZE_PERCENTAGE, 50).apply()
        (section.callback as Factory).invoke(section)
        // Rebuilding through the section's callback shows the stored 50 clamped up to 70.
        assertEquals(70, (section.items.last() as SliderItem).value)
    }
}
