/*
 * Turns typed or intent-carried text into a secret command and builds the dialogs around it. parse
 * splits the input and asks a CommandRegistry for the type. The DialogBuilder extensions show
 * results, errors and the confirmation, whose returned function maps the pressed button's key to a
 * ConfirmationResult. runSecretCommand reads the command text and optional key from an intent and
 * hands both to SecretCommandHelper.handleCommand.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch

/** The secret commands, in the order SecretCommandHelper.runCommand's branches number them. */
enum class SecretCommandType(val acceptsParameters: Boolean = false) {
    /**
     * Ordinal order is significant: inserting or moving a constant renumbers every constant after
     * it and breaks the match with runCommand's branches.
     */
    TOGGLE_TOOLBAR, APP_REPORT, LABEL_REPORT, TOGGLE_DEBUG_PURCHASE, RESTORE_SETTINGS_BACKUP,
    PURCHASE_DEBUG_VALUES, CLEAR_CACHE, PREFERENCES, DEVICE_INFO, DISPLAY_INFO,
    /**
     * Constants built with true set acceptsParameters; all others take the default false.
     */
    FAB_CHARACTERS(true), MEMORY_INFO, SET_UP_WORK_PROFILE, TEST_CRASH, REFRESH_CATEGORIES,
    UPLOAD_USAGE_REPORT, TOGGLE_TEST_PURCHASES, TOGGLE_PURCHASE_FLAGS, TOGGLE_TRIAL, TOGGLE_SLEEP_SURVEY,
    RESET_CHURN_SURVEY, TEST_NON_FATAL, FEATURE_GATE_1, FEATURE_GATE_2, RELOAD_THEMES,
    NO_THEMES, CHANGELOG, GET_USED_TO_IT, REMOTE_CONFIG_VALUES, VALUE_PROP_SCREENER,
    VALUE_EXPLAINER, NEXT_THEME_SAMPLE, TYPOGRAPHY_SAMPLE, REQUEST_DEFAULT_LAUNCHER, APP_VERSION,
    LOCALE_INFO, CUSTOM_DEBUG_ACTION, UPDATE_PROMPT, REFRESH_WIDGETS, RELOAD_APPS,
    RESTART_ONBOARDING, BACK_UP_SETTINGS, THREADS, ON_DEVICE_AI, EXIT_REASONS,
    RUN_GC, NETWORK_INFO, STORAGE_INFO, RESET_ONBOARDING_HINTS, EXPORT_SETTINGS,
    FOCUS_MODE, MINIMAL_MODE, SLEEP_MODE, PERMISSIONS, HOME_APP,
    FORCE_TIPS, BATCHED_NOTIFICATIONS, PROFILES, NOTIFICATION_LISTENERS, REINDEX_SEARCH,
    VIEW_HIERARCHY, TUTORIAL, SHOW_DEBUG_OVERLAY, HIDE_DEBUG_OVERLAY, SCHEDULE_REMINDER,
    FETCH_REMOTE_CONFIG, RECREATE, BATTERY_INFO, ACCESSIBILITY_INFO, RESET_DWI_STUDIES,
    CONFIGURATION, FEATURE_FLAGS, TIME_INFO, RESTORE_DEFAULT_SETTINGS, SEND_DEBUG_EVENT,
    PROCESS_INFO, DIAGNOSTICS, TOGGLE_EXTERNAL_PURCHASE, RESTORE_PURCHASES, DATABASE_INFO,
    REFRESH_COMMANDS, WORK_STATUS, CATEGORY_DATABASE, SYNC_CONFIG, USAGE_ACCESS,
    TOGGLE_SET_LAUNCHER_PROMPT, WIDGET_WIDTH(true), WIDGET_HEIGHT(true), DEBUG_SESSION, RATING_PROMPT,
    KEY, RELOAD_WIDGETS, TOGGLE_LOCK_SCREEN_WORKAROUND, UNLOCK_HOME_SCREEN, TOGGLE_APP_CLOSE_ANIMATION,
    RESET_LAYOUT, REFRESH_HOME_SCREEN, SEARCH_WIDGET, TOGGLE_CALENDAR_OPEN_DIRECTLY, ARCADE,
    FEEDBACK, UPLOAD_DWI_DATA, COLLECT_DWI_DATA, CLEAR_SEARCH_HISTORY, TOGGLE_SHIFT_WALLPAPER,
    OVERLAY, INSTALLED_APPS, DELETE_TODAY_USAGE_REPORTS, DELETE_USAGE_REPORTS, TOGGLE_WORK_SECTION,
    CREATE_SHORTCUT(true), SHARE(true);

    /** The name typed for it. */
    val command get() = name.lowercase()
}

/** Finds the command type of a typed name. */
fun interface CommandRegistry {
    /**
     * parse passes the name already lowercased, matching the form that command produces.
     */
    fun find(name: String): SecretCommandType?
}

/**
 * parameters hold the dot-separated parts after the name, in typed order and with their original
 * case.
 */
class SecretCommand(val type: SecretCommandType, val parameters: List<String>) {
    companion object {
        /** "name.parameter.parameter" (a leading "/" is allowed); null for a name the registry doesn't know. */
        fun parse(input: String, registry: CommandRegistry): SecretCommand? {
            // Trims, drops one leading slash and splits on every dot, so "/Widget_Width.300" gives
            // ["Widget_Width", "300"]. Empty segments survive, so "a..b" yields an empty
            // parameter, and split returns at least one part, so parts[0] exists.
            val parts = input.trim().removePrefix("/").split('.')
            // Only the name is lowercased; acceptsParameters is not checked here, so extra parts
            // are kept for any type.
            return registry.find(parts[0].lowercase())?.let { SecretCommand(it, parts.drop(1)) }
        }
    }
}

enum class ConfirmationResult { CONFIRM, HELP, CANCEL }

/** The dialog host under the name the secret commands use. */
class DialogPresenterImpl(private val host: DialogManager) : DialogPresenter by host {
    fun present(content: DialogBuilder.() -> Any?) = host.showDialog(content)
}

fun DialogPresenter.show(sheet: DialogBuilder.() -> Any?) = showDialog(sheet)

/** A dialog of a title and a plain message, closed with Okay. */
fun DialogBuilder.info(title: CharSequence, message: CharSequence?) {
    setTitle(title)
    // A null message adds no message row, leaving just the title.
    if (message != null) DialogBuilder.setMessage(this, message, 2)
    DialogBuilder.setNegativeButton(this, context.getText(dralalio.launcher.R.string.button_okay), null, false, true, "button_positive", null, 0)
}

fun DialogBuilder.unknownCommand(input: String) = info("Unknown command", "There is no secret command \"$input\".")

/**
 * An exception without a message shows only the title, through info's null check.
 */
fun DialogBuilder.commandError(e: SecretCommandException) = info("Command failed", e.message)

fun DialogBuilder.secretCommandKey(key: String) = info("Secret command key", key)

fun DialogBuilder.debugValues(values: List<Pair<String, Any?>>) {
    info("Purchase debug values", null)
    // Each pair becomes one item keyed and labelled by its name; a null value shows as the text
    // "null".
    for ((name, value) in values) addItem(name, name, value.toString())
}

@Suppress("UNUSED_PARAMETER")
fun DialogBuilder.commandConfirmation(command: SecretCommand, helper: SecretCommandHelper): (String?) -> ConfirmationResult {
    setTitle("Run this secret command?")
    // Echoes the command in canonical form, so WIDGET_WIDTH with parameters ["300"] shows as
    // "/widget_width.300".
    DialogBuilder.setMessage(this, "/" + (listOf(command.type.command) + command.parameters).joinToString(".") +
        "\n\nSecret commands change how the launcher works; some are only meant for testing.", 2)
    // The Run button carries the key "button_positive", the one key the mapper below treats as
    // confirmation.
    DialogBuilder.setNegativeButton(this, "Run", null, false, true, "button_positive", null, 0)
    DialogBuilder.setPositiveButton(this, context.getText(dralalio.launcher.R.string.button_learn_more), true, null, 4)
    // A null key means the dialog closed without a button and cancels; any other non-null key
    // gives HELP.
    return { key -> if (key == "button_positive") ConfirmationResult.CONFIRM else if (key == null) ConfirmationResult.CANCEL else ConfirmationResult.HELP }
}

const val EXTRA_SECRET_COMMAND = "dralalio.launcher.extra.SECRET_COMMAND"
const val EXTRA_SECRET_COMMAND_KEY = "dralalio.launcher.extra.SECRET_COMMAND_KEY"

/** Runs the secret command an intent carries (a command shortcut's), skipping the confirmation when its key matches. */
fun HomeActivity.runSecretCommand(intent: Intent) {
    val input = intent.getStringExtra(EXTRA_SECRET_COMMAND) ?: return
    // hasExtra separates an absent key, passed on as null, from a stored 0, which getIntExtra
    // alone could not tell apart.
    val key = if (intent.hasExtra(EXTRA_SECRET_COMMAND_KEY)) intent.getIntExtra(EXTRA_SECRET_COMMAND_KEY, 0) else null
    // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the activity is
    // destroyed.
    lifecycleScope.launch { SecretCommandHelper(this@runSecretCommand).handleCommand(input, key) }
}
