package dralalio.launcher.di

import app.core.DialogManager
import app.core.DialogManagerImpl
import app.core.DialogOwner
import org.koin.dsl.binds
import org.koin.dsl.module

/** The app's dialog host, under the names the code asks for it. */
val dialogModule = module {
    single(createdAtStart = true) { DialogManagerImpl(get()) } binds arrayOf(DialogManager::class, DialogOwner::class)
}
