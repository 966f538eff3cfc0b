/*
 * Provides the app scope, the weather cache and its location inputs, a camera owner built at Koin
 * start, and a notification reporter. The reporter is declared as a factory, so each lookup builds
 * a new one.
 */
package dralalio.launcher.di

import android.content.Context
import android.location.Geocoder
import android.os.Process
import app.core.AppScope
import app.core.CameraOwner
import app.core.ComponentKey
import app.core.IoDispatcher
import app.core.LocationParams
import app.core.LocationSource
import app.core.NotificationDumper
import app.core.NotificationReporter
import app.core.PackageActionSource
import app.core.ToastLocationErrors
import app.core.WeatherCache
import app.core.WeatherSubtitle
import dralalio.launcher.notification.NotificationListener
import org.koin.dsl.module

/** Notification report, weather and its location, torch. */
val systemModule = module {
    single { AppScope(get(), get()) }
    single { WeatherCache(get(), get()) }
    single { Geocoder(get()) }
    single { LocationParams(LocationSource(get()), get(), WeatherSubtitle(get(), get()), ToastLocationErrors(get())) }
    single(createdAtStart = true) { CameraOwner(get()) }
    factory {
        val context = get<Context>()
        // Captures NotificationListener.asInstance() at creation time, which is null while the
        // listener is disconnected. The component key is the app's own package under the current
        // user.
        NotificationReporter(
            get(), get(), get(), ComponentKey(context.packageName, Process.myUserHandle()), context,
            NotificationDumper(context, NotificationListener.asInstance(), PackageActionSource(get())), IoDispatcher,
        )
    }
}
