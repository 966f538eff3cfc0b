/*
 * Turns a typed secret command into an action on the home activity. handleCommand parses the input
 * and shows an unknown-command dialog when parsing fails. executeCommand then stops for an
 * outdated client, asks for confirmation when needed, dismisses overlays and calls runCommand.
 * runCommand checks the parameters and picks a branch by the command type's ordinal. A
 * SecretCommandException thrown inside a branch is shown as an error dialog, and any other
 * exception propagates to the caller. Services come from the global Koin context, lazily through
 * inject() for fields and per call through get() inside branches.
 */
package app.core

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.work.OneTimeWorkRequest
import dralalio.launcher.R
import dralalio.launcher.niagarald.RemoteCommandRegistry
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.themes.NoThemesActivity
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.usage.report.UsageReportUploadWorker
import dralalio.launcher.util.exception.ClientIsOutdatedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import java.util.Calendar
import java.util.Objects
import java.util.UUID
import kotlin.system.exitProcess
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Runs secret commands, which toggle features or tweak the configuration of the app.
 */
@Suppress("unused")
class SecretCommandHelper(private val activity: HomeActivity) : KoinComponent {

    /**
     * Same instance as activity, used wherever a Context is needed for toasts, strings and
     * intents.
     */
    private val context = activity

    /**
     * These injected fields are resolved from Koin on first access, not at construction, so
     * building the helper does not need every service to be ready.
     */
    private val presenter: DialogPresenter by inject()

    private val modes: ModeController by inject()

    private val diagnostics: Diagnostics by inject()

    private val commandRegistry: CommandRegistry by inject()

    private val widgets: WidgetRepository by inject()

    private val homeScreen: HomeScreen by inject()

    private val sharedPreferences: SharedPreferences by inject()

    private val env: SettingsStore by inject()

    private val purchaseServiceProvider: PurchaseManager by inject()

    private val prompter: Prompter by inject()

    private val launcherState: LauncherState by inject()

    /**
     * Created eagerly with the activity; the numbered debug branches delegate to it by command
     * ordinal.
     */
    private val debugCommands = DebugCommands(activity)

    /**
     * Expects parameters already split by SecretCommand.parse. Branches signal user-facing errors
     * by throwing SecretCommandException, which executeCommand turns into a dialog. A few branches
     * return early after a toast instead.
     */
    suspend fun runCommand(command: SecretCommand) {
        val type = command.type
        val params = command.parameters
        // For example, a type whose acceptsParameters is false, called with parameters ["x"],
        // throws here before any branch runs.
        if (!type.acceptsParameters && params.isNotEmpty()) {
            throw SecretCommandException("Parameters not allowed")
        }
        // Branches follow the declaration order of SecretCommandType
        when (type.ordinal) {
            0 ->
                PrefFlows.toggleBooleanAsync(getPreferences(), "toolbar", false).showToggleToast()
            1 -> debugCommands.onCommand1()
            2 -> debugCommands.onCommand2()
            // The cast requires the injected manager to be the concrete implementation. The
            // refresh runs after the toggle so the new debug state is reloaded.
            3 -> {
                (purchaseServiceProvider as PurchaseManagerImpl).toggleDebugPurchase().showToggleToast()
                (purchaseServiceProvider as PurchaseManagerImpl).refresh()
            }
            4 -> get<SyncManager>().syncFrom(get<SyncSource>())
            5 -> {
                // The values are read on the IO dispatcher, and the dialog is then shown back on
                // the caller's context.
                val values = withContext(Dispatchers.IO) { purchaseServiceProvider.debugValues() }
                getScope().showDialog { debugValues(values) }
            }
            6 -> (get<CacheCleaner>() as CacheCleanerImpl).clear()
            7 -> debugCommands.onCommand7()
            8 -> debugCommands.onCommand8()
            9 -> debugCommands.onCommand9()
            10 -> {
                // Exactly one parameter is accepted. The character string and icon type 3 are
                // written in the same edit block so they are stored together.
                if (params.size != 1) throw SecretCommandException("Command requires exactly 1 parameter")
                val characters = params.first()
                getPreferences().edit {
                    putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", characters)
                    putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
                }
            }
            11 -> debugCommands.onCommand11()
            12 ->
                ProfileSetup.setUp(get<ProfileManager>(), get<ProfileAccess>(), get<ErrorReporter>(), null, ProfileType.WORK)
            13 -> debugCommands.onCommand13()
            14 -> (get<DataRefresher>() as DataRefresherImpl).refresh(true)
            15 -> {
                val scheduler = get<WorkScheduler>()
                val request = OneTimeWorkRequest.Builder(UsageReportUploadWorker::class.java).build()
                scheduler.enqueue(WorkName.USAGE_REPORT_UPLOAD_ONE_TIME, request)
            }
            16 -> {
                // Each purchase toggle below shows its toast, pauses so the toast can be posted,
                // and then ends the process with exitProcess(0).
                val enabled = withContext(Dispatchers.IO) { purchaseServiceProvider.toggleTestPurchases() }
                enabled.showToggleToast()
                delay(500.milliseconds)
                exitProcess(0)
            }
            17 -> {
                // A null result from the toggle is reported as an error instead of a state toast.
                val enabled = withContext(Dispatchers.IO) { purchaseServiceProvider.togglePurchaseFlags() }
                    ?: throw SecretCommandException("Error while toggling purchase flags")
                enabled.showToggleToast()
                delay(500.milliseconds)
                exitProcess(0)
            }
            18 -> {
                val enabled = withContext(Dispatchers.IO) { purchaseServiceProvider.toggleTrial() }
                enabled.showToggleToast()
                delay(1.seconds)
                exitProcess(0)
            }
            19 ->
                PrefFlows.toggleBooleanAsync(getPreferences(), "dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false).showToggleToast()
            20 -> {
                get<ChurnSurveyPrompter>().reset()
                Toast.makeText(context, "\u2705 Churn survey prompt reset", Toast.LENGTH_SHORT).show()
            }
            21 -> debugCommands.onCommand21()
            22 -> {
                get<FeatureGate>()
                check(false)
            }
            23 -> {
                get<FeatureGate>()
                check(false)
            }
            24 -> {
                val catalog = get<ThemeCatalog>()
                // The reload runs on the AppScope coroutine scope, not in this suspend call, so
                // runCommand returns before the catalog finishes.
                get<AppScope>().launch { catalog.reload(context) }
            }
            25 -> {
                val intent = Intent(context, NoThemesActivity::class.java)
                // NEW_TASK together with CLEAR_TASK replaces the current task with the new
                // activity. Any failure to start it is reduced to a generic error toast.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.setSourceBounds(null)
                val options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top)
                try {
                    context.startActivity(intent, ActivityLauncher.toBundle(options))
                } catch (e: Exception) {
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                }
            }
            26 -> {
                // Overlays are dismissed first, and the 300 ms pause comes before the changelog
                // sheet is shown.
                getConfig().dismissOverlays()
                delay(300.milliseconds)
                getScope().show(get<Changelog>().buildSheet())
            }
            // Branches 27, 29 and 30 add an onboarding fragment flagged as standalone, each under
            // its own tag. Branches 31 and 32 add sample fragments with no arguments.
            27 -> activity.supportFragmentManager.commit {
                add(
                    GetUsedToItFragment::class.java,
                    bundleOf("argument_was_launched_as_standalone" to true),
                    "onboarding_get_used_to_it"
                )
                setReorderingAllowed(true)
            }
            28 -> {
                val remoteConfig = get<RemoteConfig>()
                (getScope() as DialogPresenterImpl).present { remoteConfigValues(remoteConfig) }
            }
            29 -> activity.supportFragmentManager.commit {
                add(
                    ValuePropScreenerFragment::class.java,
                    bundleOf("argument_was_launched_as_standalone" to true),
                    "onboarding_value_prop_screener"
                )
                setReorderingAllowed(true)
            }
            30 -> activity.supportFragmentManager.commit {
                add(
                    ValueExplainerFragment::class.java,
                    bundleOf("argument_was_launched_as_standalone" to true),
                    "onboarding_value_explainer"
                )
                setReorderingAllowed(true)
            }
            31 -> activity.supportFragmentManager.commit {
                add(NextThemeSampleFragment::class.java, null, "next_theme_sample")
                setReorderingAllowed(true)
            }
            32 -> activity.supportFragmentManager.commit {
                add(TypographySampleFragment::class.java, null, "typography_sample")
                setReorderingAllowed(true)
            }
            // The activity is passed so the request can be started from it.
            33 -> get<DefaultLauncherRequester>().request(activity)
            34 -> debugCommands.onCommand34()
            35 -> debugCommands.onCommand35()
            36 ->
                throw SecretCommandException("Override this command with your debug action in the SecretCommandHelper")
            37 -> UpdatePrompt(get<UpdateChecker>(), getScope()).show()
            38 -> (get<WidgetUpdater>() as WidgetUpdaterImpl).refreshAll()
            39 -> get<AppScope>().launch { getConfig().reload() }
            40 -> startOnboarding()
            41 -> get<SyncManager>().sync()
            42 -> debugCommands.onCommand42()
            43 -> showOnDeviceAi()
            44 -> {
                // The SDK gate is checked before any debug work starts, so older devices get only
                // the error.
                if (!AndroidVersions.isAtLeastR) {
                    throw SecretCommandException("This command is only available on Android 11 and above")
                }
                debugCommands.onCommand44()
            }
            45 -> debugCommands.onCommand45()
            46 -> debugCommands.onCommand46()
            47 -> debugCommands.onCommand47()
            48 -> (get<OnboardingHints>() as OnboardingHintsImpl).reset()
            49 -> getSettings().exporter().export(getConfig(), get<ExportTarget>())
            // Branches 50 to 52 differ only in the mode number passed with true.
            50 -> modes.setMode(2, true)
            51 -> modes.setMode(1, true)
            52 -> modes.setMode(3, true)
            53 -> debugCommands.onCommand53()
            54 -> debugCommands.onCommand54()
            55 -> get<TipStore>().setForced(true)
            56 ->
                ActivityLauncher.start(Intent(context, BatchedNotificationsActivity::class.java), context, null)
            57 -> debugCommands.onCommand57()
            58 -> debugCommands.onCommand58()
            59 -> get<SearchIndexer>().reindex(true)
            60 -> debugCommands.onCommand60(activity.rootLayout())
            61 -> {
                val tutorial = get<Tutorial>()
                val presenter = getScope()
                (tutorial as TutorialImpl).show(presenter)
            }
            62 -> (get<DebugOverlay>() as DebugOverlayImpl).show()
            63 -> (get<DebugOverlay>() as DebugOverlayImpl).hide()
            64 -> {
                val reminders = get<ReminderScheduler>()
                reminders.scheduleAt(
                    TimeUtils.shift((reminders.launcherState as LauncherStateImpl).referenceTime(), 86400000L)
                )
            }
            65 -> get<RemoteConfig>().fetch(true)
            66 -> activity.recreate()
            67 -> debugCommands.onCommand67()
            68 -> debugCommands.onCommand68()
            69 -> {
                (get<DwiStudies>() as DwiStudiesImpl).reset()
                Toast.makeText(context, "\u2705 DWI studies reset", Toast.LENGTH_SHORT).show()
            }
            70 -> debugCommands.onCommand70()
            71 -> debugCommands.onCommand71()
            72 -> debugCommands.onCommand72()
            73 -> get<AppScope>().launch { getSettings().restoreDefaults() }
            74 -> {
                val appContext = get<Context>()
                // Logged through the application context from Koin instead of the activity.
                Analytics.logEvent("debug_event")
                Toast.makeText(appContext, "\u2705 Sent \"debug_event\"", Toast.LENGTH_SHORT).show()
            }
            75 -> debugCommands.onCommand75()
            76 -> (diagnostics as DiagnosticsImpl).showIn(getScope())
            77 -> {
                // Only the installer check runs on IO. When the installer package equals
                // "com.android.vending", the command is refused with a localized message before
                // anything is toggled.
                val fromGooglePlay = withContext(Dispatchers.IO) {
                    context.packageManager.getInstallerPackageName(context.packageName) == "com.android.vending"
                }
                if (fromGooglePlay) {
                    throw SecretCommandException(context.getString(R.string.command_not_allowed_from_google_play_versions))
                }
                PrefFlows.toggleBooleanAsync(getPreferences(), "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)
                    .showToggleToast()
                // Purchases are reloaded after the toggle so the new preference takes effect.
                purchaseServiceProvider.reloadPurchases()
            }
            78 -> {
                val purchases = purchaseServiceProvider as PurchaseManagerImpl
                // The restore is launched in the purchase manager's own scope and is not awaited.
                purchases.scope.launch { purchases.restorePurchases() }
            }
            79 -> debugCommands.onCommand79()
            80 -> (commandRegistry as RemoteCommandRegistry).refresh(false)
            81 -> debugCommands.onCommand81()
            82 -> debugCommands.onCommand82()
            83 -> (get<ConfigSync>() as ConfigSyncImpl).sync(false)
            84 -> PermissionPrompt(activity, get<UsageAccess>(), get<ErrorReporter>())
            85 -> {
                val state = get<LauncherState>() as LauncherStateImpl
                // Reads the current stored flag and writes its negation, which flips the prompt
                // suppression.
                state.setSuppressSetLauncherPrompt(
                    !state.preferences.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
                )
            }
            86 -> {
                val size = params.size
                // Accepts 1 or 2 parameters. For example, ["320", "l"] gives width 320 and large =
                // true. ["320", "x"] gives large = false. A non-numeric width throws.
                if (1 > size || size >= 3) {
                    throw SecretCommandException("Command requires 1 or 2 parameters")
                }
                val large = params.size == 2 && params[1] == "l"
                val width = params[0].toIntOrNull() ?: throw SecretCommandException("Invalid widget width")
                val updater = get<WidgetUpdater>()
                for (widget in (widgets as WidgetRepositoryImpl).snapshot.widgets) {
                    // 0x40 marks a widget as large
                    val flags = if (large) widget.flags or 0x40 else widget.flags and 0x40.inv()
                    updater.update(widget, flags, width)
                }
            }
            87 -> {
                // Both values must parse as integers. The top padding is set before every widget
                // in the current snapshot is updated to the new height.
                if (params.size != 2) {
                    throw SecretCommandException("Command requires exactly 2 parameters")
                }
                val topPadding = params[0].toIntOrNull() ?: throw SecretCommandException("Invalid top padding")
                val height = params[1].toIntOrNull() ?: throw SecretCommandException("Invalid widget height")
                val layout = get<WidgetLayout>()
                val updater = get<WidgetUpdater>()
                layout.setTopPadding(topPadding)
                (updater as WidgetUpdaterImpl).updateAll((widgets as WidgetRepositoryImpl).snapshot.widgets) { widget ->
                    updater.update(widget, height = height)
                }
            }
            88 -> {
                val dependencies = get<DebugDependencies>()
                DebugSession(
                    dependencies.appContext,
                    dependencies.settings,
                    dependencies.scope,
                    dependencies.reporter,
                    dependencies.clock
                )
            }
            89 -> (prompter as PrompterImpl).show()
            // Shows the persisted key, creating it first if none is stored yet.
            90 -> getScope().showDialog { secretCommandKey(getOrCreateKey()) }
            91 -> {
                val repository = widgets as WidgetRepositoryImpl
                // The reload is launched in the repository's scope and is not awaited.
                repository.scope.launch { repository.reload() }
            }
            92 ->
                PrefFlows.toggleBoolean(
                    get<LockScreenSettings>().preferences,
                    "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
                    false,
                    false
                ).showToggleToast()
            93 -> getConfig().setLocked(false)
            94 ->
                (!PrefFlows.toggleBooleanAsync(getPreferences(), "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false))
                    .showToggleToast()
            95 -> get<LayoutResetter>().reset(getConfig(), false)
            96 -> get<AppScope>().launch { getConfig().refresh() }
            97 -> {
                val content = getConfig().binding.content
                // Builds a spec with argument 4 and queues it on the widget repository's request
                // list.
                val spec = content.specFactory.create(4)
                (content.widgets as WidgetRepositoryImpl).requests.add(spec)
            }
            98 ->
                PrefFlows.toggleBooleanAsync(getPreferences(), "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false)
                    .showToggleToast()
            99 -> {
                // Only the value true blocks the command. A missing or other value lets the game
                // start, and the return skips the start when blocked.
                if (get<RemoteConfig>().getValue("disallow_arcade_game_secret_cmd") == true) {
                    Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
                    return
                }
                (get<GameLauncher>() as GameLauncherImpl).actions.post(GameAction.START_EASTER_EGG_2023)
            }
            100 -> {
                val feedback = get<FeedbackManager>()
                (feedback.presenter as DialogPresenterImpl).present { feedbackOptions(feedback) }
            }
            101 -> {
                // Branches 101 and 102 both return with a toast when the user has not opted in,
                // without throwing, so no error dialog appears.
                if (!(get<DwiParticipation>() as DwiParticipationImpl).isOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val collector = get<DwiCollector>()
                collector.uploader.upload(true) { it }
            }
            102 -> {
                if (!(get<DwiParticipation>() as DwiParticipationImpl).isOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Collection runs only when the platform supports usage tracking and access is
                // granted. Otherwise the command silently does nothing.
                if (AndroidVersions.supportsUsageTracking && (get<UsageAccess>() as UsageAccessImpl).isGranted()) {
                    get<DwiCollector>().collect()
                }
            }
            103 -> get<HistoryCleaner>().clear()
            104 ->
                PrefFlows.toggleBooleanAsync(getPreferences(), KEY_SHIFT_WALLPAPER, false).showToggleToast()
            105 -> {
                val controller = get<OverlayController>()
                // dismissed is reset first, so the !dismissed term below is true and visible
                // becomes true when the overlay is disabled or the current screen is not HOME.
                controller.dismissed = false
                val visible = controller.visible
                val onHome = controller.navigation.currentScreen() == Screen.HOME
                visible.value = (!controller.isEnabled() || !onHome) && !controller.dismissed
                controller.commands.value = OverlayCommand { overlay -> overlay.show() }
            }
            106 -> debugCommands.onCommand106()
            107 -> {
                val store = get<UsageStore>()
                // For example, at 15:30 the range runs from today's midnight to 15:30, so only
                // today's usage records are deleted.
                val calendar = Calendar.getInstance()
                val now = calendar.timeInMillis
                CalendarUtils.setToStartOfDay(calendar)
                val startOfDay = calendar.timeInMillis
                (store as UsageStoreImpl).deleteRange(TimeRange(startOfDay, now))
            }
            108 -> (get<UsageStore>() as UsageStoreImpl).deleteAll()
            109 -> {
                // Without a work profile the toggle is refused. The stored flag defaults to true.
                if (!(get<ProfileManager>() as ProfileManagerImpl).hasWorkProfile()) {
                    throw SecretCommandException("You need to have a work profile to use this command")
                }
                PrefFlows.toggleBooleanAsync(getPreferences(), "dralalio.launcher.key.SHOW_WORK_SECTION", true)
                    .showToggleToast()
            }
            // The parameters are joined with dots to rebuild the target command, so an empty
            // parameter list yields an empty name.
            110 -> createShortcut(params.joinToString("."))
            111 -> {
                // The name is validated the same way as in createShortcut: it must be non-empty
                // and parse as a known command.
                val name = params.joinToString(".")
                if (name.isEmpty()) {
                    throw SecretCommandException("You need to provide a command to share", null)
                }
                if (SecretCommand.parse(name, commandRegistry) == null) {
                    throw SecretCommandException("The command \"$name\" which you want to share is invalid", null)
                }
                val link = "https://link.example/c/$name"
                // The shared title is the command name with a leading slash, and the link text is
                // sent through a chooser.
                val title = "/$name"
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TITLE, title)
                intent.putExtra(Intent.EXTRA_TEXT, link)
                ActivityLauncher.start(Intent.createChooser(intent, title), context, null)
            }
        }
    }

    /**
     * An input that fails to parse never reaches executeCommand.
     */
    suspend fun handleCommand(input: String, key: Int?) {
        val command = SecretCommand.parse(input, commandRegistry)
        if (command == null) {
            getScope().showDialog { unknownCommand(input) }
            return
        }
        // Commands carrying the matching key skip the confirmation
        executeCommand(command, key == null || Objects.hash(input, getOrCreateKey()) != key)
    }

    /**
     * When silent is true, the user must confirm first. An outdated client is only reported and
     * returns before any confirmation or action.
     */
    suspend fun executeCommand(command: SecretCommand, silent: Boolean) {
        if ((launcherState as LauncherStateImpl).isClientOutdated) {
            GlobalContext.get().get<dralalio.launcher.util.exception.ErrorReporter>().report(ClientIsOutdatedException())
            return
        }
        if (silent && !confirmCommand(command)) {
            return
        }
        // Overlays are dismissed only after confirmation, just before the command runs.
        getConfig().dismissOverlays()
        try {
            runCommand(command)
        } catch (e: SecretCommandException) {
            getScope().showDialog { commandError(e) }
        }
    }

    suspend fun confirmCommand(command: SecretCommand): Boolean {
        // The result's ordinal decides the outcome. 0 confirms, 1 opens the help article and
        // cancels, and 2 cancels.
        val result = getScope().awaitResult { commandConfirmation(command, this@SecretCommandHelper) }
        return when (result.ordinal) {
            0 -> true
            1 -> {
                UrlOpener.open(context, "https://help.launcher.example/article/74-secret-commands")
                false
            }
            2 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Shown as a check mark with the localized enabled text, or a cross with the localized
     * disabled text, for the receiver's value.
     */
    fun Boolean.showToggleToast() {
        val stateString = if (this) {
            "\u2705 ${context.getString(R.string.state_enabled)}"
        } else {
            "\u274c ${context.getString(R.string.state_disabled)}"
        }
        Toast.makeText(context, stateString, Toast.LENGTH_SHORT).show()
    }

    fun getConfig(): HomeScreen = homeScreen

    /**
     * Resolves the AI model provider from the global Koin context and shows its status description
     * in an info dialog.
     */
    suspend fun showOnDeviceAi() {
        InfoDialogs.show(
            getScope(),
            "On-device AI",
            OnDeviceAiStatus.describe(context, GlobalContext.get().get<AiModelProvider>())
        )
    }

    /**
     * The key is generated once as a random UUID and stored in preferences, so later calls return
     * the same value until the preference is cleared.
     */
    fun getOrCreateKey(): String {
        var key = getPreferences().getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null)
        if (key == null) {
            key = UUID.randomUUID().toString()
            getPreferences().edit {
                putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", key)
            }
        }
        return key
    }

    /**
     * An empty name or an unparsable command throws a SecretCommandException, which becomes an
     * error dialog in executeCommand.
     */
    suspend fun createShortcut(shortcutName: String) {
        if (shortcutName.isEmpty()) {
            throw SecretCommandException("You need to provide a command to create a shortcut for", null)
        }
        if (SecretCommand.parse(shortcutName, commandRegistry) == null) {
            throw SecretCommandException(
                "The command \"$shortcutName\" for which you want to create a shortcut is invalid", null
            )
        }
        require(false)
    }

    @Throws(SecretCommandException::class)
    fun startOnboarding() {
        // The check runs synchronously, so a completed onboarding becomes an error dialog. The
        // restart itself is launched on the application-wide scope with the application context,
        // so it is not tied to this activity.
        if (!Onboarding.isPending(getPreferences())) {
            throw SecretCommandException("The onboarding is already completed", null)
        }
        val application = context.applicationContext
        GlobalContext.get().get<AppScope>().launch {
            Onboarding.restart(application, getPreferences())
        }
    }

    fun getSettings(): SettingsStore = env

    fun getScope(): DialogPresenter = presenter

    fun getPreferences(): SharedPreferences = sharedPreferences

    /**
     * Points inject() and get() at the global Koin instance.
     */
    override fun getKoin(): Koin =
        GlobalContext.get()

    companion object {
        @JvmStatic
        private val KEY_SHIFT_WALLPAPER = "dralalio.launcher.key.SHIFT_WALLPAPER"

        @JvmStatic
        fun addConfigEntry(remoteConfig: RemoteConfig, builder: DialogBuilder, key: String, value: Enum<*>) {
            var current = remoteConfig.getString(key)
            // A blank remote string counts as unset.
            if (current == null || current.isBlank()) {
                current = null
            }
            val matchesDefault = (value as SerializedValue).serialized == current
            // For example, with current "b" and serialized "a" for value A, the item text is "b\nA
            // (overridden by local config)". When nothing is set, the text is "<unset>\nA" with no
            // note.
            val note = if (current != null && !matchesDefault) " (overridden by local config)" else ""
            builder.addItem(Any(), key, (current ?: "<unset>") + "\n" + value.name + note)
        }
    }
}
