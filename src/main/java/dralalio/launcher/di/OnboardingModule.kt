package dralalio.launcher.di

import app.core.AppScope
import app.core.RemoteConfig
import app.core.RemoteConfigSource
import kotlinx.coroutines.async
import org.koin.dsl.module

/** The onboarding's remote config source: the app's remote config, fetched on the app's scope. */
val onboardingModule = module {
    single {
        val config = get<RemoteConfig>()
        val scope = get<AppScope>()
        RemoteConfigSource { scope.async { config.fetch(false) }.await() }
    }
}
