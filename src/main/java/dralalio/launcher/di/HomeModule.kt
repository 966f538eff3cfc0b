/*
 * Registers the home screen singletons: shared preferences, the Room database, a main-thread task
 * scope, the launcher and user system services, the app list manager and the profile receiver.
 * Koin resolves each get() when a singleton is first requested, so declaration order matters only
 * for the createdAtStart entry, which Koin builds when it starts.
 */
package dralalio.launcher.di

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.os.UserManager
import androidx.room.Room
import app.core.AppListManager
import app.core.AppOwner
import app.core.ComponentSource
import app.core.Converter
import app.core.DefaultProfileManager
import app.core.DefaultReceiverHost
import app.core.DragHandler
import app.core.EventBus
import app.core.FeedRepository
import app.core.HomeDatabase
import app.core.IconLoader
import app.core.IconStyleProvider
import app.core.LabelSourceFactory
import app.core.LauncherContext
import app.core.ProfileAvailabilityReceiver
import app.core.ProfileManager
import app.core.ReceiverHost
import app.core.ReceiverState
import app.core.ShortcutPolicy
import app.core.StateHashes
import app.core.TaskScope
import app.core.WidgetSource
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

/** The start, the app list, its database and the profile receiver. */
val homeModule = module {
    single<SharedPreferences> {
        val context = get<Context>()
        // PreferenceManager.getDefaultSharedPreferences uses this same file name, so this instance
        // and the notification listener's package actions read one store.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
    single<Database> { Room.databaseBuilder(get(), Database::class.java, "launcher.db").build() }
    // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
    single { TaskScope(SupervisorJob() + Dispatchers.Main) }
    single {
        val context = get<Context>()
        LauncherContext(context.getSystemService(LauncherApps::class.java), context.getSystemService(UserManager::class.java))
    }
    single { AppOwner() }
    single<DragHandler> {
        val prefs = get<SharedPreferences>()
        // Returns null for a missing key, so callers can tell an unset value from a stored 0.
        DragHandler { key -> if (prefs.contains(key)) prefs.getLong(key, 0) else null }
    }
    single<EventBus> { StateHashes() }
    single {
        val context = get<Context>()
        // The label source casts each key to a package name, and getApplicationInfo throws
        // NameNotFoundException for a package that is not installed.
        AppListManager(
            get<AppOwner>().load(get(), get(), null),
            ComponentSource(IconStyleProvider.DEFAULT, ShortcutPolicy.DEFAULT),
            Converter(get<LauncherContext>().users),
            IconLoader(IconStyleProvider.DEFAULT),
            WidgetSource(AppWidgetManager.getInstance(context), context.packageManager),
            get(), get(), get(), get(),
            get<FeedRepository>(),
            LabelSourceFactory { key ->
                context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(key as String, 0))
            },
        )
    }
    single { HomeDatabase(get(), get(), get(), get()) }
    single<ProfileManager> { DefaultProfileManager(get<LauncherContext>().launcherApps) }
    single<ReceiverHost> { DefaultReceiverHost(get()) }
    // Built eagerly at Koin start, so the receiver and its state, including HomeDatabase, exist
    // before anything asks for them.
    single(createdAtStart = true) {
        ProfileAvailabilityReceiver(get(), get(), ReceiverState(get<HomeDatabase>(), get(), get(), get(), get(), get()))
    }
}
