/*
 * Registers the singletons behind secret commands, remote config, widgets, sync, diagnostics and
 * related features. Interface-typed entries are reachable only through their interface, so
 * RemoteCommandRegistry is found as CommandRegistry, and reaching its refresh takes a cast.
 */
package dralalio.launcher.di

import android.content.Context
import app.core.*
import dralalio.launcher.niagarald.RemoteCommandRegistry
import org.koin.dsl.module
import java.io.File
import java.time.Clock

/** Secret commands and the collaborators they run. */
val secretModule = module {
    single { SettingsStore(get()) }
    single<DialogPresenter> { DialogPresenterImpl(get()) }
    // This one RemoteConfig is what the command registry and the onboarding source fetch through.
    single { RemoteConfig(get(), get()) }
    single<CommandRegistry> { RemoteCommandRegistry(get()) }
    single<ConfigSync> { ConfigSyncImpl(get(), get()) }
    single<LauncherState> { LauncherStateImpl(get(), get(), get()) }
    single<PurchaseManager> { PurchaseManagerImpl(get(), get<AppScope>()) }
    single<WidgetRepository> { WidgetRepositoryImpl(get(), get(), get<AppScope>()) }
    // The cast holds because the binding above builds a WidgetRepositoryImpl; binding another
    // implementation would throw ClassCastException when this entry resolves.
    single<WidgetUpdater> { WidgetUpdaterImpl(get(), get(), get<WidgetRepository>() as WidgetRepositoryImpl) }
    single { OverlayController(get(), Navigation(get()), Overlay(get()), get<AppScope>()) }
    single { HomeScreen(get(), get(), get(), get()) }
    single { ModeController(get()) }
    single<Diagnostics> { DiagnosticsImpl(get(), get()) }
    single<Prompter> { PrompterImpl(get(), get()) }
    single<UsageAccess> { UsageAccessImpl(get()) }
    // Two ErrorReporter classes share this simple name, and because they are different types both
    // register without clashing.
    single { ErrorReporter() }
    single { dralalio.launcher.util.exception.ErrorReporter() }
    // Uses its own preferences file, kept apart from the main preferences.
    single { SyncSource(get<Context>().getSharedPreferences("settings_backup", Context.MODE_PRIVATE)) }
    single { SyncManager(get(), get()) }
    single<CacheCleaner> { CacheCleanerImpl(get()) }
    single { ProfileAccess(get()) }
    single<DataRefresher> { DataRefresherImpl(get()) }
    single { WorkScheduler(get()) }
    single { ChurnSurveyPrompter(get()) }
    single { FeatureGate() }
    single { ThemeCatalog() }
    single { Changelog(get()) }
    single { DefaultLauncherRequester() }
    single { UpdateChecker(get(), get()) }
    single<OnboardingHints> { OnboardingHintsImpl(get()) }
    // getExternalFilesDir returns null when shared storage is unavailable, and File then holds
    // only the relative name settings.json.
    single { ExportTarget(File(get<Context>().getExternalFilesDir(null), "settings.json")) }
    single { TipStore(get()) }
    single { SearchIndexer(get()) }
    single<Tutorial> { TutorialImpl(get()) }
    single<DebugOverlay> { DebugOverlayImpl(get()) }
    single { ReminderScheduler(get(), get()) }
    single<DwiStudies> { DwiStudiesImpl(get()) }
    single<DwiParticipation> { DwiParticipationImpl(get()) }
    single { DwiCollector(get(), get()) }
    single { WidgetLayout(get()) }
    single { LayoutResetter(get()) }
    single { DebugDependencies(get(), get(), get<AppScope>(), get(), Clock.systemDefaultZone()) }
    single { LockScreenSettings(get()) }
    single<GameLauncher> { GameLauncherImpl(get()) }
    single { FeedbackManager(get(), get()) }
    single { HistoryCleaner(get()) }
    single<UsageStore> { UsageStoreImpl(get()) }
    single { AiModelProvider(get()) }
    single { Backend(get(), get(), get()) }
}
