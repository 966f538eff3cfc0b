/*
 * Wires icon pack loading and custom icons as singletons. PackSourceImpl and PackLoaderImpl are
 * registered only under their own classes, so consumers fetch them by concrete type.
 */
package dralalio.launcher.di

import android.content.Context
import app.core.CustomIcons
import app.core.DialogManager
import app.core.Environment
import app.core.ErrorChannel
import app.core.ErrorHandler
import app.core.Fetcher
import app.core.IconEditor
import app.core.IconPackLoader
import app.core.IconPackState
import app.core.KeyProvider
import app.core.PackCache
import app.core.PackDispatcher
import app.core.PackLoaderImpl
import app.core.PackResolver
import app.core.PackSourceImpl
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/** Icon packs and custom icons, the App icons page, and the loader the options sheet gets. */
val iconsModule = module {
    single { ErrorChannel(get()) }
    single { ErrorHandler(get()) }
    single { PackCache() }
    single { Fetcher(get()) }
    single { KeyProvider(get()) }
    single { PackSourceImpl(get(), get(), get()) }
    single { PackLoaderImpl(get(), get()) }
    single { PackResolver() }
    single { PackDispatcher(Dispatchers.Main) }
    single { CustomIcons(get<Context>().getSharedPreferences("custom_icons", Context.MODE_PRIVATE), get(), get()) }
    // The lazy wrapper defers resolving IconPackLoader until IconEditor first reads it, so
    // building the editor does not build the loader.
    single { IconEditor(lazy { get<IconPackLoader>() }, get(), get(), get()) }
    single { IconPackState(get(), get(), get<ErrorHandler>(), get(), get(), get(), get()) }
    single { Environment(lazy { get<IconPackState>() }, get(), get<PackSourceImpl>(), get(), get(), get<PackLoaderImpl>(), get()) }
    // Passes IconPackState lazily but also reads its settings right away, so creating the loader
    // always creates the state first.
    single {
        IconPackLoader(lazy { get<IconPackState>() }, get(), get<PackSourceImpl>(), get(), get(), get<PackLoaderImpl>(), get(),
            get<DialogManager>(), get(), get(), get(), get(), get(), get<IconPackState>().settings)
    }
}
