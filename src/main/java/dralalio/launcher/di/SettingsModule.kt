package dralalio.launcher.di

import dralalio.launcher.agent_bridge.AgentBridgeImpl
import org.koin.dsl.module

/** The agent bridge, on the app's context and preferences. */
val settingsModule = module {
    single { AgentBridgeImpl(get(), get()) }
}
