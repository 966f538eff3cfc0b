package app.core

import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The home screen's state: prefs (changes of the sort preference and the blacklist), source (the sorted visible app list) and
 * ui (whether the list is still loading). Reads and reloads of the list run off the main thread.
 */
class HomeDatabase(
    preferences: SharedPreferences,
    private val owner: AppOwner,
    private val launcher: LauncherContext,
    private val database: Database,
) : ProfileChangeListener, KoinComponent {
    private val manager: AppListManager by inject()
    private val apps = MutableStateFlow<List<*>?>(null)

    @JvmField
    val prefs = UiStateFlow(merge(preferences.prefFlow("dralalio.launcher.key.SMART_SORT"), preferences.prefFlow(AppCollections.BLACKLIST_KEY)))

    @JvmField
    val source = UiStateFlow(apps.filterNotNull())

    @JvmField
    val ui = UiStateFlow(apps.map { it == null })

    fun publish() {
        apps.value = manager.getSortedItems()
    }

    /** Reads every profile's apps again. */
    fun refresh() = onProfileChanged(owner.load(launcher, database, null))

    @Synchronized
    override fun onProfileChanged(data: AppListData) {
        manager.reload(data)
        publish()
    }
}
