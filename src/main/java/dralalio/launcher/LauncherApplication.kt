package dralalio.launcher

import android.app.Application
import android.content.Context
import dralalio.launcher.di.appModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The application: starts Koin with the app's modules. */
class LauncherApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val app = this
        startKoin {
            modules(module { single<Context> { app } })
            modules(appModules)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
