package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** The app's settings: its preferences. */
class SettingsStore(val preferences: SharedPreferences) {
    fun exporter() = SettingsExporter(preferences)

    suspend fun restoreDefaults() = withContext(Dispatchers.IO) { preferences.edit().clear().commit() }
}

/** Where settings are exported to. */
class ExportTarget(val file: File)

/** Writes the settings and the home screen's widgets to a JSON file. */
class SettingsExporter(private val preferences: SharedPreferences) {
    fun export(home: HomeScreen, target: ExportTarget) {
        val widgets = (home.binding.content.widgets as WidgetRepositoryImpl).snapshot.widgets.map {
            JSONObject().put("id", it.id).put("flags", it.flags).put("width", it.width).put("height", it.height)
        }
        target.file.parentFile?.mkdirs()
        target.file.writeText(JSONObject().put("settings", JSONObject(preferences.all)).put("widgets", JSONArray(widgets)).toString(2))
    }
}
