package dralalio.launcher.di

import app.core.SettingsStore
import org.koin.dsl.module

/** Secret commands and the collaborators they run (issue 6). */
val secretModule = module {
    single { SettingsStore(get()) }
}
