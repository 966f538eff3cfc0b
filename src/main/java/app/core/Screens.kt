/*
 * Gathers the launcher's small screen helpers: opening links and the store page, info and yes/no
 * dialogs, the home-role request, update and rating prompts, feedback, diagnostics, a debug
 * overlay, onboarding restart, a StrictMode debug session and simple dialog fragments. Most
 * dialogs go through DialogPresenter.showDialog with a DialogBuilder block. ask is different: it
 * awaits the dialog's result and maps the pressed button's tag to a Boolean. Every link goes
 * through UrlOpener, which turns a failed launch into a short toast. Onboarding's BOOT_STATE and
 * DebugSession's start time live in the shared settings preferences.
 */
package app.core

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Clock

object UrlOpener {
    fun open(context: Context, url: String) {
        try {
            // The NEW_TASK flag lets the view intent start from a context that is not an activity,
            // such as the application.
            ActivityLauncher.start(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), context, null)
        } catch (e: Exception) {
            // Any exception thrown by the launch ends as a short generic error toast instead of
            // reaching the caller.
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }
    }
}

object InfoDialogs {
    fun show(presenter: DialogPresenter, title: String, text: String) = presenter.showDialog { info(title, text) }
}

private fun storePage(context: Context) = "market://details?id=" + context.packageName

/**
 * Merges versionCode with versionCodeMajor into one long through PackageInfoCompat, which also
 * works before API 28.
 */
private fun versionCode(context: Context) = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

/** Shows a dialog whose first button answers true. */
private suspend fun DialogPresenter.ask(title: String, text: String, yes: String) = awaitResult {
    setTitle(title)
    DialogBuilder.setMessage(this, text, 2)
    // The yes text goes on the button added with tag button_positive, the tag that read below
    // checks.
    DialogBuilder.setNegativeButton(this, yes, null, false, true, "button_positive", null, 0)
    DialogBuilder.setDefaultCancelButton(this)
    // Any result other than the button_positive tag, including null from the cancel button, makes
    // read return false.
    val read: (String?) -> Boolean = { it == "button_positive" }
    // This reader is the block's last value, and it is how awaitResult turns the dialog's result
    // into the Boolean that ask returns.
    read
}

class Changelog(private val context: Context) {
    fun buildSheet(): DialogBuilder.() -> Any? {
        // versionName can be null, and then the title reads just "What's new " with nothing after
        // it.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        // The version is read once, when buildSheet runs; the changelog string is read only when
        // the returned block is invoked.
        return { info("What's new $version", context.getString(R.string.changelog)) }
    }
}

class DefaultLauncherRequester {
    /** Asks the system to make the launcher the home app (the role request, else the home app settings). */
    fun request(activity: Activity) {
        // RoleManager exists from Android 10 (Q); on older versions roles stays null and the home
        // settings screen opens instead.
        val roles = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) activity.getSystemService(RoleManager::class.java) else null
        if (roles != null && roles.isRoleAvailable(RoleManager.ROLE_HOME)) {
            // Request code 0; the outcome arrives in the activity's onActivityResult.
            activity.startActivityForResult(roles.createRequestRoleIntent(RoleManager.ROLE_HOME), 0)
        } else {
            // Also used when the role manager exists but does not offer ROLE_HOME.
            activity.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        }
    }
}

/** The newest version code the remote config names ("latest_version_code"). */
class UpdateChecker(val context: Context, private val config: RemoteConfig) {
    /**
     * A missing or non-numeric value counts as 0, so no update is reported; "120" against an
     * installed 118 gives true.
     */
    fun isUpdateAvailable() = (config.getString("latest_version_code")?.toLongOrNull() ?: 0) > versionCode(context)
}

class UpdatePrompt(private val checker: UpdateChecker, private val presenter: DialogPresenter) {
    /**
     * With no update it shows an info dialog; otherwise it asks, and opens the store page only
     * when Update is picked.
     */
    suspend fun show() {
        val context = checker.context
        if (!checker.isUpdateAvailable()) {
            presenter.showDialog { info("No update", "This is the newest version.") }
        } else if (presenter.ask("Update available", "A newer version of the launcher is available.", "Update")) {
            UrlOpener.open(context, storePage(context))
        }
    }
}

interface Prompter

/** The rating prompt. */
class PrompterImpl(private val context: Context, private val presenter: DialogPresenter) : Prompter {
    suspend fun show() {
        // The store page opens only when the Rate button answers true.
        if (presenter.ask("Enjoying the launcher?", "A rating in the store helps others find it.", "Rate")) UrlOpener.open(context, storePage(context))
    }
}

class FeedbackManager(private val context: Context, val presenter: DialogPresenter) {
    fun rate() = UrlOpener.open(context, storePage(context))

    /**
     * A mailto with no recipient leaves the address to the user. Uri.encode escapes spaces but
     * keeps parentheses, so version 42 gives Launcher%20feedback%20(version%2042).
     */
    fun write() = UrlOpener.open(context, "mailto:?subject=" + Uri.encode("Launcher feedback (version ${versionCode(context)})"))
}

/**
 * Adapts a plain block to ActionHandler; host and view are not used, and the result is the block's
 * Unit.
 */
private fun action(block: () -> Unit) = object : ActionHandler {
    override suspend fun invoke(host: LocationHost, view: View): Any? = block()
}

/**
 * Builds a two-button sheet: "Write to us" opens a mail draft and "Rate" opens the store page,
 * each through an action handler.
 */
fun DialogBuilder.feedbackOptions(feedback: FeedbackManager) {
    setTitle("Feedback")
    DialogBuilder.setMessage(this, "Tell us what you think of the launcher.", 2)
    DialogBuilder.setNegativeButton(this, "Write to us", null, false, true, "button_positive", action { feedback.write() }, 0)
    DialogBuilder.setPositiveButton(this, "Rate", true, action { feedback.rate() }, 4)
}

interface Tutorial

class TutorialImpl(private val context: Context) : Tutorial {
    fun show(presenter: DialogPresenter) = presenter.showDialog { info("Tutorial", context.getString(R.string.tutorial)) }
}

interface Diagnostics

/** What the launcher's jobs depend on, as the device reports it. */
class DiagnosticsImpl(private val context: Context, private val usageAccess: UsageAccess) : Diagnostics {
    fun showIn(presenter: DialogPresenter) {
        // For a HOME intent, resolveActivity gives the current default home; the launcher counts
        // as home only when that package is its own.
        val home = context.packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
        // The secure setting lists enabled listener components separated by colons; a null value
        // becomes empty, so contains then gives false.
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners").orEmpty()
        // Each line shows true or false, except the last, which is the SDK level, for example 34
        // on Android 14.
        val text = "Home app: " + (home?.activityInfo?.packageName == context.packageName) +
            "\nUsage access: " + (usageAccess as UsageAccessImpl).isGranted() +
            "\nNotification access: " + listeners.contains(context.packageName) +
            "\nAndroid: " + Build.VERSION.SDK_INT
        presenter.showDialog { info("Diagnostics", text) }
    }
}

/** The on-device AI model service (AICore), when the device has it. */
class AiModelProvider(private val context: Context) {
    /**
     * Looks up the AICore package. Any exception, such as NameNotFoundException when it is absent,
     * gives null, and a package without a version name gives "?".
     */
    fun version(): String? = try {
        context.packageManager.getPackageInfo("com.google.android.aicore", 0).versionName ?: "?"
    } catch (e: Exception) {
        null
    }
}

object OnDeviceAiStatus {
    /**
     * A null from version picks the sentence for a missing service; otherwise the version is
     * quoted inside the text.
     */
    fun describe(context: Context, provider: AiModelProvider) =
        provider.version()?.let { "On-device model service installed (version $it)." } ?: "This device has no on-device model service."
}

interface DebugOverlay

/** A line of debug figures over the activity in front. */
class DebugOverlayImpl(private val dialogs: DialogManager) : DebugOverlay {
    /**
     * The overlay view that is currently added, or null; hide clears it.
     */
    private var view: TextView? = null

    fun show() {
        // Removing any earlier overlay first stops repeated show calls from stacking views; each
        // call replaces the last one.
        hide()
        // With no current activity nothing is shown, and view stays null after the hide above.
        val activity = (dialogs as DialogManagerImpl).activity ?: return
        val runtime = Runtime.getRuntime()
        view = TextView(activity).apply {
            // Used heap is total minus free bytes, shifted right by 20 to whole MiB; for example,
            // 52,428,800 bytes shows as 50 MB.
            text = "${activity.javaClass.simpleName} · heap ${(runtime.totalMemory() - runtime.freeMemory()) shr 20} MB"
            // toInt keeps the ARGB bits of the long literal, a mostly opaque black behind white
            // text.
            setBackgroundColor(0xCC000000.toInt())
            setTextColor(0xFFFFFFFF.toInt())
        }
        (activity.window.decorView as ViewGroup).addView(view, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
    }

    fun hide() {
        // as? gives null when the view has no ViewGroup parent, and then nothing is removed.
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}

object Onboarding {
    /**
     * Shared key: restart writes 0 here, and isPending compares the stored value with 1.
     */
    const val BOOT_STATE = "dralalio.launcher.key.BOOT_STATE"

    /** Pending until its completion writes boot state 1. */
    fun isPending(prefs: SharedPreferences) = prefs.getInt(BOOT_STATE, 0) != 1

    /** Starts it from its first step: boot state 0 and the home screen started anew. */
    fun restart(context: Context, prefs: SharedPreferences) {
        // commit = true writes synchronously, so the reset state is stored before the task is
        // cleared and the home activity starts again.
        prefs.edit(commit = true) { putInt(BOOT_STATE, 0) }
        // NEW_TASK with CLEAR_TASK finishes the activities of the existing task and starts
        // HomeActivity as its new root.
        context.startActivity(Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}

enum class GameAction { START_EASTER_EGG_2023 }

interface GameLauncher

class GameLauncherImpl(context: Context) : GameLauncher {
    /**
     * Built once per GameLauncherImpl; it keeps the context that it was given.
     */
    val actions = GameActions(context)
}

class GameActions(private val context: Context) {
    /**
     * Passes the enum name in lowercase, so START_EASTER_EGG_2023 becomes start_easter_egg_2023.
     */
    fun post(action: GameAction) = ArcadeGame.start(context, action.name.lowercase())
}

/**
 * Carries the same five values that DebugSession's constructor takes.
 */
class DebugDependencies(val appContext: Context, val settings: SharedPreferences, val scope: CoroutineScope,
    val reporter: dralalio.launcher.util.exception.ErrorReporter, val clock: Clock)

/** From its start on, StrictMode logs every violation (and reports it, from Android 9 on); the start time is stored. */
class DebugSession(appContext: Context, settings: SharedPreferences, scope: CoroutineScope,
    reporter: dralalio.launcher.util.exception.ErrorReporter, clock: Clock) {
    init {
        // Stored in the background by edit's default apply, before the policy coroutine runs.
        settings.edit { putLong("dralalio.launcher.key.DEBUG_SESSION_START", clock.millis()) }
        // A StrictMode thread policy applies to the thread that sets it, so it is set on
        // Dispatchers.Main to cover the main thread.
        scope.launch(Dispatchers.Main) {
            val thread = StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog()
            val vm = StrictMode.VmPolicy.Builder().detectAll().penaltyLog()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The listener runs on the main executor and passes each violation, a Throwable,
                // to the reporter.
                thread.penaltyListener(appContext.mainExecutor) { reporter.report(it) }
                vm.penaltyListener(appContext.mainExecutor) { reporter.report(it) }
            }
            StrictMode.setThreadPolicy(thread.build())
            StrictMode.setVmPolicy(vm.build())
        }
    }
}

/** A screen of the app shown on its own, as a dialog: a title and its text. */
open class StandaloneScreen(private val title: Int, private val text: Int) : AppCompatDialogFragment() {
    /**
     * The positive button has a null listener, so pressing it only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext()).setTitle(title)
        .setMessage(text).setPositiveButton(R.string.button_okay, null).create()
}

/**
 * Each subclass only fixes its title and text resources; the no-argument constructor lets the
 * framework recreate the fragment.
 */
class GetUsedToItFragment : StandaloneScreen(R.string.get_used_to_it_title, R.string.get_used_to_it_text)

class ValuePropScreenerFragment : StandaloneScreen(R.string.value_prop_title, R.string.value_prop_text)

class ValueExplainerFragment : StandaloneScreen(R.string.value_explainer_title, R.string.value_explainer_text)

class NextThemeSampleFragment : StandaloneScreen(R.string.next_theme_title, R.string.next_theme_text)

class TypographySampleFragment : StandaloneScreen(R.string.typography_title, R.string.typography_text)
