/*
 * Exposes the SharedPreferences extension functions as static methods, so Java callers can write
 * PrefFlows.toggleBoolean(prefs, ...) without an extension receiver.
 */
package app.core

import android.content.SharedPreferences

/** PrefFlows.kt's functions under the name their callers use. */
object PrefFlows {
    @JvmStatic
    fun intPrefFlow(prefs: SharedPreferences, key: String, defaultValue: Int) = prefs.intPrefFlow(key, defaultValue)

    @JvmStatic
    fun toggleBoolean(prefs: SharedPreferences, key: String, defaultValue: Boolean, commit: Boolean) =
        prefs.toggleBoolean(key, defaultValue, commit)

    @JvmStatic
    fun toggleBooleanAsync(prefs: SharedPreferences, key: String, defaultValue: Boolean) =
        prefs.toggleBooleanAsync(key, defaultValue)
}
