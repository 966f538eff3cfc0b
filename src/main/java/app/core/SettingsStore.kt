package app.core

import android.content.SharedPreferences

/** The app's settings: its preferences. */
class SettingsStore(val preferences: SharedPreferences)
