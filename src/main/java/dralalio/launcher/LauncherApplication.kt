package dralalio.launcher

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import dralalio.launcher.di.appModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The application: starts Koin with the app's modules, and initialises WorkManager on demand (Configuration.Provider). */
class LauncherApplication : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        val app = this
        startKoin {
            modules(module { single<Context> { app } })
            modules(appModules)
        }
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onTerminate() {
        stopKoin()
        // The process's WorkManager belongs to this application: the next one in this process initialises its own.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        super.onTerminate()
    }
}
