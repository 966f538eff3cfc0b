package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.niagarald.RemoteCommandRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL

/**
 * The remote config values as last fetched from the config service (the setting REMOTE_CONFIG_URL points
 * at it; stand-in in stubs/), kept in their own preferences.
 */
class RemoteConfig(private val context: Context, private val settings: SharedPreferences) {
    private val values = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE)

    fun all(): Map<String, *> = values.all

    fun getValue(key: String): Any? = values.all[key]

    fun getString(key: String): String? = getValue(key)?.toString()

    /** Fetches the values, unless the last fetch is less than 12 hours old and not forced; true when fetched. */
    suspend fun fetch(force: Boolean): Boolean = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        if (!force && now - settings.getLong(FETCHED_KEY, 0) < 43_200_000L) return@withContext false
        val json = try {
            JSONObject(URL(settings.getString(URL_KEY, null) ?: context.getString(R.string.remote_config_url)).readText())
        } catch (e: Exception) {
            ErrorReporter.report(e)
            return@withContext false
        }
        values.edit(commit = true) {
            clear()
            for (key in json.keys()) json.get(key).let { if (it is Boolean) putBoolean(key, it) else putString(key, it.toString()) }
        }
        settings.edit { putLong(FETCHED_KEY, now) }
        true
    }

    companion object {
        const val URL_KEY = "dralalio.launcher.key.REMOTE_CONFIG_URL"
        const val FETCHED_KEY = "dralalio.launcher.key.REMOTE_CONFIG_FETCHED"

        /** The values configured as one of an enum's constants, read through their companions. */
        val variants = listOf<core.RemoteEnumCompanion<*>>(
            dralalio.launcher.savesystem.OnboardingAlphabetTutorialVariant.Companion,
            dralalio.launcher.savesystem.OnboardingGetUsedToItVariant.Companion,
            dralalio.launcher.savesystem.OnboardingHighlightFavoritesVariant.Companion,
            dralalio.launcher.savesystem.OnboardingPaywallVariant.Companion,
            dralalio.launcher.savesystem.OnboardingTipsVariant.Companion,
            dralalio.launcher.savesystem.OnboardingValueExplainerVariant.Companion,
            dralalio.launcher.savesystem.OnboardingValuePropScreenerVariant.Companion,
        )
    }
}

interface ConfigSync

/** Fetches the remote config when due (or forced) and applies it to the secret commands. */
class ConfigSyncImpl(private val config: RemoteConfig, private val registry: CommandRegistry) : ConfigSync {
    suspend fun sync(force: Boolean) {
        if (config.fetch(force)) (registry as RemoteCommandRegistry).refresh(false)
    }
}

fun DialogBuilder.remoteConfigValues(config: RemoteConfig) {
    info("Remote config", null)
    val variants = RemoteConfig.variants.associate { it.key to it.read(config) as Enum<*> }
    for ((key, value) in variants) SecretCommandHelper.addConfigEntry(config, this, key, value)
    for ((key, value) in config.all()) if (key !in variants) addItem(key, key, value.toString())
}
