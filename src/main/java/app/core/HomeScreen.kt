package app.core

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.core.os.bundleOf
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The home screen's state: its app list, overlays, lock and widgets. */
class HomeScreen(private val prefs: SharedPreferences, private val apps: HomeDatabase, private val overlays: OverlayController, widgets: WidgetRepository) {
    val binding = HomeBinding(HomeContent(WidgetSpecFactory(), widgets))

    fun dismissOverlays() {
        overlays.dismissed = true
        overlays.visible.value = false
    }

    /** Reads every profile's apps again. */
    fun reload() = apps.refresh()

    /** Shows the app list again, sorted as now. */
    fun refresh() = apps.publish()

    fun setLocked(locked: Boolean) = prefs.edit { putBoolean(LOCKED_KEY, locked) }

    companion object {
        const val LOCKED_KEY = "dralalio.launcher.key.HOME_SCREEN_LOCKED"
    }
}

class HomeBinding(val content: HomeContent)

class HomeContent(val specFactory: WidgetSpecFactory, val widgets: WidgetRepository)

/** A widget to add, of an AppWidgetProviderInfo category (4: search box). */
class WidgetSpec(val category: Int)

class WidgetSpecFactory {
    fun create(category: Int) = WidgetSpec(category)
}

/** A widget of the widgets table, with the size its provider is told (AppWidgetManager options). */
class Widget(val id: Int, val appWidgetId: Int, val flags: Int, val width: Int, val height: Int)

class WidgetSnapshot(val widgets: List<Widget>)

interface WidgetRepository

class WidgetRepositoryImpl(context: Context, private val database: Database, val scope: CoroutineScope) : WidgetRepository {
    private val manager = AppWidgetManager.getInstance(context)

    @Volatile
    var snapshot = WidgetSnapshot(emptyList())

    val requests = WidgetRequests(context)

    init {
        scope.launch { reload() }
    }

    suspend fun reload() = withContext(Dispatchers.IO) {
        snapshot = WidgetSnapshot(database.dao2.widgets(null).map {
            val options = manager.getAppWidgetOptions(it.appWidgetId)
            Widget(it.id, it.appWidgetId, it.flags, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT))
        })
    }
}

/** Asks the system's widget picker for a widget of the spec's category. */
class WidgetRequests(private val context: Context) {
    private val host = AppWidgetHost(context, 1024)

    fun add(spec: WidgetSpec) = ActivityLauncher.start(Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, host.allocateAppWidgetId())
        .putExtra(AppWidgetManager.EXTRA_CATEGORY_FILTER, spec.category).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), context, null)
}

interface WidgetUpdater {
    fun update(widget: Widget, flags: Int = widget.flags, width: Int = widget.width, height: Int = widget.height)
}

/** Writes a widget's flags to the table and its size to its provider, then reads the widgets again. */
class WidgetUpdaterImpl(context: Context, private val database: Database, private val repository: WidgetRepositoryImpl) : WidgetUpdater {
    private val manager = AppWidgetManager.getInstance(context)

    override fun update(widget: Widget, flags: Int, width: Int, height: Int) {
        database.openHelper.writableDatabase.execSQL("UPDATE widgets SET flags = ? WHERE id = ?", arrayOf<Any>(flags, widget.id))
        manager.updateAppWidgetOptions(widget.appWidgetId, bundleOf(
            AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to width, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to width,
            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to height, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to height))
        repository.scope.launch { repository.reload() }
    }

    fun updateAll(widgets: List<Widget>, block: (Widget) -> Unit) = widgets.forEach(block)

    /** Tells every widget's provider its size again, so that it draws anew. */
    fun refreshAll() = repository.snapshot.widgets.forEach { update(it) }
}

class WidgetLayout(private val prefs: SharedPreferences) {
    fun setTopPadding(padding: Int) = prefs.edit { putInt(TOP_PADDING_KEY, padding) }

    companion object {
        const val TOP_PADDING_KEY = "dralalio.launcher.key.WIDGET_TOP_PADDING"
    }
}

/** Puts the home screen's layout back to its defaults: widget padding, floating button, lock. */
class LayoutResetter(private val prefs: SharedPreferences) {
    fun reset(home: HomeScreen, keepButton: Boolean) {
        prefs.edit {
            remove(WidgetLayout.TOP_PADDING_KEY)
            if (!keepButton) remove("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS").remove("dralalio.launcher.key.FAB_ICON_TYPE")
        }
        home.setLocked(false)
        home.refresh()
    }
}

/** The launcher's mode (1 minimal, 2 focus, 3 sleep; 0 none). */
class ModeController(private val prefs: SharedPreferences) {
    fun setMode(mode: Int, enabled: Boolean) = prefs.edit { putInt(MODE_KEY, if (enabled) mode else 0) }

    companion object {
        const val MODE_KEY = "dralalio.launcher.key.MODE"
    }
}

fun interface OverlayCommand {
    fun run(overlay: Overlay)
}

/** The home screen's hint overlay. */
class Overlay(private val dialogs: DialogPresenter) {
    fun show() = dialogs.showDialog { info("Tip", "Long-press an app to see its options.") }
}

class Navigation(private val dialogs: DialogManager) {
    fun currentScreen() = if ((dialogs as DialogManagerImpl).activity is HomeActivity) Screen.HOME else Screen.OTHER
}

/** Whether the overlay shows, and the commands that reach it (each runs once, on the main thread). */
class OverlayController(private val prefs: SharedPreferences, val navigation: Navigation, overlay: Overlay, scope: CoroutineScope) {
    var dismissed = false
    val visible = MutableStateFlow(false)
    val commands = MutableStateFlow<OverlayCommand?>(null)

    fun isEnabled() = prefs.getBoolean("dralalio.launcher.key.OVERLAY_ENABLED", true)

    init {
        scope.launch(Dispatchers.Main) {
            commands.filterNotNull().collect {
                commands.value = null
                it.run(overlay)
            }
        }
    }
}
