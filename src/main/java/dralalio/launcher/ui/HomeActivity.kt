/*
 * Runs the home screen. onCreate starts onboarding, begins publishing the home database on the IO
 * dispatcher, starts launch tasks and runs any secret command in the intent. showApps rebuilds the
 * app list as icon rows and remembers that list, so custom-icon and icon-size changes redraw it.
 * Long-presses go to an ItemLongPress when Koin defines one.
 */
package dralalio.launcher.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.AppIconCatalog
import app.core.Awaitable
import app.core.CoroutineRunner
import app.core.CustomIcons
import app.core.HomeActivityLaunchTask
import app.core.HomeDatabase
import app.core.IconSizeListener
import app.core.IoDispatcher
import app.core.LaunchHandler
import app.core.LauncherItem
import app.core.PageCacheEntry
import app.core.prefFlow
import app.core.runSecretCommand
import dralalio.launcher.R
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.CoroutineContext

/** What a long-press on an item of the home screen opens; a Koin definition of it takes effect. */
fun interface ItemLongPress {
    fun onLongPress(activity: HomeActivity, item: LauncherItem, view: View)
}

/** The home screen: the visible apps of the app list, in its order, with label and bundled icon at the chosen icon size. */
class HomeActivity : AppCompatActivity(), KoinComponent {
    @JvmField
    var pendingSource: Awaitable? = null

    @JvmField
    var database: Any? = null

    @JvmField
    var launchHandler: LaunchHandler? = null

    var itemLongPress: ItemLongPress? = null

    private var shown: List<*> = emptyList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        app.core.OnboardingHost(this).start()
        val home = get<HomeDatabase>()
        database = home
        itemLongPress = getKoin().getOrNull()
        // async starts at once and is cancelled with the activity's lifecycle scope; the Deferred
        // is kept in pendingSource.
        pendingSource = Awaitable(lifecycleScope.async(IoDispatcher) { home.publish() })
        launchHandler = LaunchHandler()
        // drop(1) skips the first emission of the icon changes, so only later ones redraw the
        // current list.
        getKoin().getOrNull<CustomIcons>()?.let { icons ->
            lifecycleScope.launch { icons.changes.flow.drop(1).collect { showApps(shown) } }
        }
        // This flow is not trimmed, so every emission redraws shown, which stays empty until
        // showApps has been given items.
        lifecycleScope.launch { get<SharedPreferences>().prefFlow(IconSizeListener.ICON_SIZE_PERCENTAGE).collect { showApps(shown) } }
        for (index in intArrayOf(0, 2, 3, 4, 6)) {
            CoroutineRunner.launch(lifecycleScope, null, 0, HomeActivityLaunchTask(this, null, index), 3)
        }
        // Runs only on a fresh start, so recreation does not run the same intent's command again;
        // new intents arrive through onNewIntent.
        if (savedInstanceState == null) runSecretCommand(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        runSecretCommand(intent)
    }

    fun scopeOf(): CoroutineContext = lifecycleScope.coroutineContext

    fun rootLayout(): ViewGroup = findViewById<ViewGroup>(R.id.home_root)!!

    fun showLoading(loading: Boolean) {
        findViewById<View>(R.id.loading_text)!!.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun showApps(items: List<*>) {
        shown = items
        val list = findViewById<LinearLayout>(R.id.app_list)!!
        list.removeAllViews()
        // Integer math: a 48 px dimension at 150 percent gives 48 * 150 / 100 = 72 px, and 100
        // percent applies when the preference is unset.
        val iconSize = resources.getDimensionPixelSize(R.dimen.home_icon_size) *
            get<SharedPreferences>().getInt(IconSizeListener.ICON_SIZE_PERCENTAGE, 100) / 100
        val customIcons = getKoin().getOrNull<CustomIcons>()
        for (item in items) {
            // Every item must be a PageCacheEntry or this cast throws; a long-press also casts it
            // to LauncherItem.
            val entry = item as PageCacheEntry
            val row = TextView(this)
            row.text = entry.label
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            row.compoundDrawablePadding = iconSize / 3
            row.setPadding(0, iconSize / 4, 0, iconSize / 4)
            val icon = AppIconCatalog.extendedIconsByPackage[entry.component.className] as Int?
            val custom = customIcons?.getIcon(entry)
            // A custom icon wins over the bundled one, which is looked up by the component's class
            // name; with neither, the row has no icon.
            if (custom != null) {
                // setCompoundDrawablesRelative uses the drawable's current bounds, so they are set
                // to the icon size first.
                custom.setBounds(0, 0, iconSize, iconSize)
                row.setCompoundDrawablesRelative(custom, null, null, null)
            } else if (icon != null) {
                row.tag = icon
                val drawable = getDrawable(icon)!!
                drawable.setBounds(0, 0, iconSize, iconSize)
                row.setCompoundDrawablesRelative(drawable, null, null, null)
            }
            // The long-press counts as handled only when an ItemLongPress is set.
            row.setOnLongClickListener { view ->
                itemLongPress?.onLongPress(this, entry as LauncherItem, view)
                itemLongPress != null
            }
            list.addView(row)
        }
    }
}
