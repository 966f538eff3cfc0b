package dralalio.launcher.niagarald

import app.core.CommandRegistry
import app.core.RemoteConfig
import app.core.SecretCommandType

/** The secret commands, less those the remote config disables ("disabled_secret_commands", names split by commas). */
class RemoteCommandRegistry(private val config: RemoteConfig) : CommandRegistry {
    private var disabled = read()

    override fun find(name: String) = if (name in disabled) null else SecretCommandType.entries.firstOrNull { it.command == name }

    /** Reads the disabled commands again, fetching the remote config first when forced. */
    suspend fun refresh(force: Boolean) {
        if (force) config.fetch(true)
        disabled = read()
    }

    private fun read() = config.getString("disabled_secret_commands")?.split(',')?.map { it.trim() }?.toSet() ?: emptySet()
}
