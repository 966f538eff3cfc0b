package app.core

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Applies what a home flow emits to the activity: 0 preferences, 1 the app list, 2 the ui state. */
class HomeTask(@JvmField val activity: HomeActivity, @JvmField val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> withContext(IoDispatcher) { (activity.database as HomeDatabase).refresh() }
            1 -> activity.showApps(value as List<*>)
            else -> activity.showLoading(value as Boolean)
        }
    }
}
