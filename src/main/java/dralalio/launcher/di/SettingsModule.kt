/*
 * Registers the agent bridge and a category database provider whose file lives in the app's
 * private files directory.
 */
package dralalio.launcher.di

import android.content.Context
import core.CategoryDatabaseProvider
import dralalio.launcher.agent_bridge.AgentBridgeImpl
import org.koin.dsl.module
import java.io.File

/** The agent bridge and the app-category database. */
val settingsModule = module {
    single { AgentBridgeImpl(get(), get(), get()) }
    single { CategoryDatabaseProvider(File(get<Context>().filesDir, "app_categories.db")) }
}
