/*
 * Supplies the long-press handler that opens an item's options sheet. Navigator, FeedRepository
 * and AppModel are singletons, while the handler builds a new dependency set and a new sheet on
 * every press, tied to the pressing activity.
 */
package dralalio.launcher.di

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.os.UserManager
import androidx.lifecycle.lifecycleScope
import app.core.ActionHandlers
import app.core.AppListRepository
import app.core.AppModel
import app.core.AppOptionsDependencies
import app.core.AppOptionsSheet
import app.core.BlacklistStore
import app.core.SheetHost
import app.core.DialogManagerImpl
import app.core.Dispatcher
import app.core.FeatureState
import app.core.FeedRepository
import app.core.FolderSource
import app.core.HomeScreenState
import app.core.IconPackLoader
import app.core.IconStyleRepository
import app.core.ItemDataSource
import app.core.ItemFactory
import app.core.ItemRepository
import app.core.Navigator
import app.core.OptionActions
import app.core.OptionsHost
import app.core.OptionsTarget
import app.core.Payload
import app.core.PrefSetting
import app.core.PrivateSpaceState
import app.core.ProPurchase
import app.core.ScreenInfo
import app.core.ShortcutSource
import app.core.StatusReporter
import app.core.TaskScope
import app.core.UsageBreakerSource
import app.core.WidgetHostManager
import dralalio.launcher.ui.ItemLongPress
import org.koin.dsl.module

/** The app options sheet a long-press on a home screen item opens. */
val optionsModule = module {
    single { Navigator() }
    single { FeedRepository(get()) }
    single { AppModel(ItemRepository(get()), get(), get<TaskScope>(), StatusReporter()) }
    single<ItemLongPress> {
        // The third argument is ignored. The shared navigator is reset to the home screen and
        // pointed at the pressed item before anything else is built, so a previous press's target
        // does not linger.
        ItemLongPress { activity, item, _ ->
            val navigator = get<Navigator>()
            navigator.currentScreen = HomeScreenState()
            navigator.optionsTarget = OptionsTarget(item)
            val prefs = get<SharedPreferences>()
            val feed = get<FeedRepository>()
            val factory = ItemFactory(activity)
            // Resolved by concrete class, because dialogModule registers DialogManagerImpl under
            // its own type as well as its two interfaces. The same object serves as the dialog
            // helper and fills both payload slots.
            val host = get<DialogManagerImpl>()
            // This setting falls back to true when the preference was never written, while the
            // usage breaker setting below falls back to false.
            val items = ItemDataSource(activity, feed, PrefSetting(prefs, "dralalio.launcher.key.MUSIC_APP_ENABLED", true))
            val dependencies = AppOptionsDependencies().apply {
                itemDataSource = lazyOf(items)
                appListRepository = lazyOf(AppListRepository())
                widgetHost = WidgetHostManager(AppWidgetManager.getInstance(activity))
                hiddenAppsStore = OptionsHost(BlacklistStore(), null)
                iconStyleSource = IconStyleRepository(prefs)
                userHandles = UsageBreakerSource(PrivateSpaceState(activity.getSystemService(LauncherApps::class.java),
                    activity.getSystemService(UserManager::class.java)), factory)
                preferences = prefs
                folderStore = FolderSource(factory)
                feedStore = feed
                permissionHelper = ShortcutSource(FeatureState(activity),
                    PrefSetting(prefs, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", false), factory)
                dialogHelper = host
                optionFactory = factory
                screenInfo = ScreenInfo(activity)
                purchaseState = ProPurchase()
                intentHelper = ActionHandlers(OptionActions(0, feed, prefs, navigator), OptionActions(1, feed, prefs, navigator),
                    OptionActions(2, feed, prefs, navigator), OptionActions(3, feed, prefs, navigator))
                // Runs each task at once on the calling thread rather than handing it to another
                // thread.
                dispatchers = Dispatcher { it.run() }
            }
            // getOrNull leaves the icon pack loader null when Koin cannot resolve it, so a failed
            // resolution does not stop the sheet from opening.
            AppOptionsSheet(SheetHost(activity, activity.lifecycleScope), navigator, items, Payload(host, host),
                get(), getOrNull<IconPackLoader>(), null, get<TaskScope>(), dependencies)
        }
    }
}
