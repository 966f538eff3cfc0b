package app.core

import android.content.SharedPreferences

/** The app's preferences file plus the wellbeing initiative state read next to it. */
class AppPreferences(@JvmField val sharedPreferences: SharedPreferences, @JvmField val initiative: Any?) : PreferenceStore {
    /** A fixed wait in milliseconds. */
    class Delay(private val millis: Long) {
        fun delayOf(): Long = millis
    }

    companion object {
        /** How long a dismissed wellbeing-initiative join prompt stays away. */
        @JvmField
        val PROMPT_DELAY = Delay(7 * 24 * 60 * 60 * 1000L)
    }
}
