/*
 * Robolectric tests of the secret command flow in HomeActivity. The run helper delivers a command
 * through a new intent carrying EXTRA_SECRET_COMMAND and, when asked, EXTRA_SECRET_COMMAND_KEY. It
 * then drains the main looper so that dialogs, toasts, started activities and preference writes
 * can be checked. Commands without the matching key first show a confirmation dialog, while
 * commands with it run at once. Some tests start a RemoteConfigServer or a UsageReportServer on a
 * free port and point the app's URL preference at it, so remote config and upload commands work
 * against local servers. The last test runs nearly every SecretCommandType and collects uncaught
 * exceptions.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.os.Process
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dralalio.launcher.backend.analytics.usage.UsageReportServer
import dralalio.launcher.usage.report.UsageReportUploadWorker
import dralalio.launcher.Device
import dralalio.launcher.backend.config.RemoteConfigServer
import dralalio.launcher.niagarald.RemoteCommandRegistry
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.themes.NoThemesActivity
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Objects

@RunWith(RobolectricTestRunner::class)
class SecretCommandHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var home: ActivityController<HomeActivity>
    private lateinit var prefs: SharedPreferences
    private var server: RemoteConfigServer? = null

    @Before
    fun setUp() {
        // Each test gets one HomeActivity, and every command reaches it through newIntent on this
        // controller.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        prefs = GlobalContext.get().get()
    }

    @After
    fun stop() {
        server?.stop()
    }

    /** Delivers the command as a command shortcut's intent does; a true key is the matching one. */
    private fun run(input: String, key: Boolean = false) {
        val intent = Intent(context, HomeActivity::class.java).putExtra(EXTRA_SECRET_COMMAND, input)
        // The matching key is Objects.hash of the input and the helper's stored key, so it changes
        // with the command text. getOrCreateKey creates the stored key on first use.
        if (key) intent.putExtra(EXTRA_SECRET_COMMAND_KEY, Objects.hash(input, SecretCommandHelper(home.get()).getOrCreateKey()))
        // Clearing the dialog record makes dialog() return null when the command shows no dialog.
        ShadowDialog.reset()
        home.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun title(dialog: AlertDialog?) = dialog?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()

    private fun message(dialog: AlertDialog?) = dialog?.findViewById<TextView>(android.R.id.message)?.text.toString()

    /**
     * Serves the given pairs and runs fetch_remote_config with the key. It then waits until
     * RemoteConfig holds exactly as many entries as were served.
     */
    private fun serveConfig(vararg values: Pair<String, Any>) {
        server = RemoteConfigServer.start(0).also { s -> values.forEach { s.set(it.first, it.second) } }
        prefs.edit().putString(RemoteConfig.URL_KEY, "http://localhost:${server!!.port()}/config").commit()
        run("fetch_remote_config", key = true)
        Device.idleUntil { GlobalContext.get().get<RemoteConfig>().all().size == values.size }
    }

    @Test
    fun unknownCommandShowsTheUnknownCommandDialog() {
        run("no_such_command")
        assertEquals("Unknown command", title(dialog()))
        assertEquals("There is no secret command \"no_such_command\".", message(dialog()))
    }

    @Test
    fun toggleAsksFirstThenFlipsItsPreferenceAndShowsTheToast() {
        run("toggle_toolbar")
        assertEquals("Run this secret command?", title(dialog()))
        // Nothing is written until the confirmation is accepted.
        assertFalse(prefs.contains("toolbar"))
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("toolbar", false))
        // Accepting flips "toolbar" from unset, which reads as false, to true, and the toast
        // reports it as enabled.
        assertEquals("\u2705 Enabled", ShadowToast.getTextOfLatestToast())

        // With the matching key it runs at once; a wrong key asks like none.
        run("toggle_toolbar", key = true)
        assertNull(dialog())
        // The keyed run toggles the value back to false without any dialog.
        assertFalse(prefs.getBoolean("toolbar", true))
        assertEquals("\u274c Disabled", ShadowToast.getTextOfLatestToast())
        // Key 1 does not match the hash, so the command asks for confirmation as if no key had
        // been given.
        home.newIntent(Intent(context, HomeActivity::class.java).putExtra(EXTRA_SECRET_COMMAND, "toggle_toolbar").putExtra(EXTRA_SECRET_COMMAND_KEY, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Run this secret command?", title(dialog()))
    }

    @Test
    fun confirmationCancelledOrHelpRunsNothing() {
        run("toggle_toolbar")
        // Cancelling the dialog and pressing the negative button both leave the preference
        // unwritten. The negative button also opens the help page checked below.
        dialog()!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        run("toggle_toolbar")
        dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.contains("toolbar"))
        val help = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://help.launcher.example/article/74-secret-commands", help.dataString)
    }

    @Test
    fun parametersAreRefusedWhereNoneAreTakenAndCountedWhereTheyAre() {
        // A "." after the command name starts its parameters. toggle_toolbar takes none, so the
        // keyed run fails without writing anything.
        run("toggle_toolbar.on", key = true)
        assertEquals("Command failed", title(dialog()))
        assertEquals("Parameters not allowed", message(dialog()))
        assertFalse(prefs.contains("toolbar"))

        run("fab_characters", key = true)
        assertEquals("Command requires exactly 1 parameter", message(dialog()))
        // A leading slash and upper case still match fab_characters, and the parameter keeps its
        // case: "AB" is stored and FAB_ICON_TYPE is set to 3.
        run("/FAB_CHARACTERS.AB", key = true)
        assertEquals("AB", prefs.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null))
        assertEquals(3, prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 0))
    }

    @Test
    fun screenCommandsOpenTheirScreens() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        run("no_themes", key = true)
        assertEquals(NoThemesActivity::class.java.name, app.nextStartedActivity.component!!.className)
        run("batched_notifications", key = true)
        assertEquals(BatchedNotificationsActivity::class.java.name, app.nextStartedActivity.component!!.className)
        run("get_used_to_it", key = true)
        // get_used_to_it adds a fragment to the home activity instead of starting a new activity,
        // and its arguments mark it as launched standalone.
        val fragment = home.get().supportFragmentManager.findFragmentByTag("onboarding_get_used_to_it")
        assertTrue(fragment is GetUsedToItFragment)
        assertEquals(true, fragment!!.requireArguments().getBoolean("argument_was_launched_as_standalone"))
    }

    @Test
    fun usageReportUploadRunsTheWorkerAgainstTheReportServer() {
        // A resumed event from one minute ago gives the usage report an app to include.
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addEvent("com.example.mail", System.currentTimeMillis() - 60_000,
            UsageEvents.Event.ACTIVITY_RESUMED)
        val reports = UsageReportServer.start(0, null)
        try {
            prefs.edit().putString(UsageReportUploadWorker.URL_KEY, "http://localhost:${reports.port()}/usage-report").commit()
            run("upload_usage_report", key = true)
            val work = WorkManager.getInstance(context)
            // The one-time unique work runs asynchronously, so the test waits for its single
            // WorkInfo to reach SUCCEEDED before checking what the server received.
            Device.idleUntil { work.getWorkInfosForUniqueWork("usage_report_upload_one_time").get().single().state == WorkInfo.State.SUCCEEDED }
            assertTrue(reports.received().single().contains("com.example.mail"))
        } finally {
            reports.stop()
        }
    }

    @Test
    fun purchaseTogglesFlipOnlyTheirFlags() {
        // toggle_debug_purchase sets DEBUG_PURCHASE but leaves pro false. The values dialog then
        // lists the purchase-service entry first, as false.
        run("toggle_debug_purchase", key = true)
        run("purchase_debug_values", key = true)
        Device.idleUntil { dialog() != null }
        val purchases = GlobalContext.get().get<PurchaseManager>() as PurchaseManagerImpl
        assertTrue(prefs.getBoolean(PurchaseManagerImpl.DEBUG_PURCHASE, false))
        assertFalse(purchases.pro)
        assertEquals("Purchase debug values", title(dialog()))
        assertEquals(("Pro (purchase service)" to false), purchases.debugValues()[0])
    }

    @Test
    fun remoteConfigDisablesCommandsAndMarksAnOutdatedClient() {
        // disabled_secret_commands lists toggle_toolbar and key, separated by a comma and a space.
        // After the refresh, toggle_toolbar no longer parses, while toggle_trial still parses with
        // its parameter.
        serveConfig("disabled_secret_commands" to "toggle_toolbar, key", "min_version_code" to "5")
        val registry = GlobalContext.get().get<CommandRegistry>() as RemoteCommandRegistry
        // refresh(false) reloads the registry from the fetched config before the parses below.
        runBlocking { registry.refresh(false) }
        assertNull(SecretCommand.parse("toggle_toolbar", registry))
        assertEquals(listOf("x"), SecretCommand.parse("toggle_trial.x", registry)!!.parameters)

        // The config asks for a newer version: nothing runs, not even the confirmation.
        run("recreate")
        assertNull(dialog())
    }

    /** The rows of the latest dialog's list: each key, then the remote string and the value in use. */
    private fun rows(dialog: AlertDialog?): List<String> {
        // The first child of the custom panel is the list container, and each of its children is
        // one TextView row.
        val rows = dialog!!.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as ViewGroup
        return (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun remoteConfigValuesShowTheVariantInUseAgainstTheRemoteString() {
        // "arcade" is not a variant key, so its row holds only the key and the remote string.
        serveConfig("onboarding_tips_variant" to "legacy", "arcade" to "b")
        run("remote_config_values", key = true)
        assertEquals("Remote config", title(dialog()))
        // The unset paywall variant shows "<unset>" next to its value in use, TRY_PRO_FREE.
        assertTrue(rows(dialog()).containsAll(listOf("onboarding_tips_variant\nlegacy\nLEGACY", "onboarding_paywall_variant\n<unset>\nTRY_PRO_FREE",
            "arcade\nb")))

        server!!.set("onboarding_tips_variant", "bogus")
        // fetch(true) forces a new fetch of the changed value. The unknown string then leaves
        // FEATURE_DISCOVERY in use, and the row notes that the local config overrode it.
        runBlocking { GlobalContext.get().get<RemoteConfig>().fetch(true) }
        run("remote_config_values", key = true)
        assertTrue(rows(dialog()).contains("onboarding_tips_variant\nbogus\nFEATURE_DISCOVERY (overridden by local config)"))
    }

    @Test
    fun reportsListEachVisibleAppAndCategoryWithItsStores() {
        Device.installApp(Process.myUserHandle(), "com.example.mail", "Mail", false)
        // Writes a category database file: the MAGIC header int, followed by the package and its
        // category as UTF strings, which refresh_categories then reads.
        java.io.DataOutputStream(java.io.File(context.filesDir, "app_categories.db").outputStream()).use {
            it.writeInt(core.CategoryDatabaseProvider.MAGIC)
            it.writeUTF("com.example.mail")
            it.writeUTF("communication")
        }
        run("refresh_categories", key = true)
        run("reload_apps", key = true)
        // App loading is asynchronous, so the test waits until the mail app is among the visible
        // apps.
        Device.idleUntil { GlobalContext.get().get<AppListManager>().collectVisibleApps().isNotEmpty() }
        val source = DebugCommands(home.get())
        // Each app line lists the Intent, Database and Backend sources, and each report line ends
        // with a blank line. Both reports are built off the main thread through Device.offMain.
        assertEquals("com.example.mail (com.example.mail): [Intent: null], [Database: [com.example.mail]], [Backend: [communication]]\n\n",
            Device.offMain { runBlocking { appReport(source) }.toString() })
        assertEquals("communication: [Local: [com.example.mail]], [Backend: [com.example.mail]]\n\n",
            Device.offMain { runBlocking { labelReport(source) }.toString() })
        run("label_report", key = true)
        Device.idleUntil { dialog() != null }
        assertEquals("Label report", title(dialog()))
    }

    @Test
    fun workSectionNeedsAWorkProfile() {
        // No work profile is set up in this test, so the command answers with the error message.
        run("toggle_work_section", key = true)
        assertEquals("You need to have a work profile to use this command", message(dialog()))
        run("share", key = true)
        assertEquals("You need to provide a command to share", message(dialog()))
        // share with a command parameter starts a chooser whose wrapped intent carries text for
        // that command.
        run("share.toggle_toolbar", key = true)
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Every command but those that end the process or fail on purpose runs through its collaborators. */
    @Test
    fun everyCommandRuns() {
        val failures = mutableListOf<Throwable>()
        // Uncaught exceptions on this thread are gathered, so every command still runs and all
        // failures are reported together at the end.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failures += e }
        // Widget width gets one parameter and height gets two. Any other command that accepts
        // parameters gets a dummy "x".
        val parameters = mapOf(SecretCommandType.WIDGET_WIDTH to ".100", SecretCommandType.WIDGET_HEIGHT to ".1.100")
        for (type in SecretCommandType.entries - setOf(SecretCommandType.TEST_CRASH, SecretCommandType.TOGGLE_TEST_PURCHASES,
            SecretCommandType.TOGGLE_PURCHASE_FLAGS, SecretCommandType.TOGGLE_TRIAL, SecretCommandType.FEATURE_GATE_1,
            SecretCommandType.FEATURE_GATE_2, SecretCommandType.CREATE_SHORTCUT)) {
            run(type.command + (parameters[type] ?: if (type.acceptsParameters) ".x" else ""), key = true)
        }
        Device.idleUntil { true }
        assertEquals(listOf<Throwable>(), failures)
    }
}
