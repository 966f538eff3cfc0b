package app.core

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application-wide coroutine scope, with the app context and its settings. */
class AppScope(val apps: Context, val settings: SharedPreferences) : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Default
}
