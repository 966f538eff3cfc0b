@file:JvmName("AppCategories")

package app.core

import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Process
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

private const val USAGE_BREAKER = "dralalio.launcher.key.ENABLE_USAGE_BREAKER"
private const val INITIATIVE_JOINED = "dralalio.launcher.key.WELLBEING_INITIATIVE_JOINED"
private const val PROMPT_DISMISSED = "dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP"

/** The leisure-apps row of the settings, on the activity that shows it (the application's scope when none does). */
fun leisureAppsPreference(activity: Context): LeisureAppsBreakerPreference {
    val koin = GlobalContext.get()
    val prefs = koin.get<SharedPreferences>()
    val breaker = BreakerSettings(prefs, USAGE_BREAKER)
    return LeisureAppsBreakerPreference(breaker.isRunning(), breaker, AppPreferences(prefs, WellbeingInitiative(prefs)),
        DefaultAppRepository(activity.packageManager), DefaultKeyEquality((activity as? LifecycleOwner)?.lifecycleScope ?: koin.get<TaskScope>()),
        PreferenceAttributes(activity, "leisure_apps", R.string.app_category_leisure))
}

/** The activity (or application) a settings row sits on, its key and title. */
class PreferenceAttributes(val activity: Context, val key: String, val titleRes: Int)

/** A category of apps to pick from: its title and what the pick is for. */
class AppCategory(context: Context, titleRes: Int, descriptionRes: Int) {
    val title: CharSequence = context.getText(titleRes)
    val description: CharSequence = context.getText(descriptionRes)
}

/** The app categories a settings row edits, each with the preference holding its picked packages. */
enum class CategoryType(val key: String) {
    EDIT_LEISURE_APPS("dralalio.launcher.key.LEISURE_APPS"),
}

/** The usage breaker's switch. */
typealias BreakerSettings = RunningState

/** The app's preferences as the settings rows get them. */
interface PreferenceStore

/** Where the settings look installed packages up. */
interface AppRepository

/** The flags a package lookup passes to the PackageManager. */
class PackageQuery(val flags: Int) {
    companion object {
        val DEFAULT = PackageQuery(0)
    }
}

class DefaultAppRepository(private val packageManager: PackageManager) : AppRepository {
    /** The package and the packages sharing its user id; just the package when the PackageManager doesn't know it. */
    fun findRelatedPackages(packageName: String, query: PackageQuery): List<String> {
        val uid = try {
            packageManager.getApplicationInfo(packageName, query.flags).uid
        } catch (e: PackageManager.NameNotFoundException) {
            return listOf(packageName)
        }
        return (listOf(packageName) + packageManager.getPackagesForUid(uid).orEmpty()).distinct()
    }
}

/** Item keys compared as KeyEquality does, with the scope of the screen that compares them. */
class DefaultKeyEquality(val scope: CoroutineScope) : KeyEquality

/** The digital wellbeing initiative the user may join. */
class WellbeingInitiative(private val prefs: SharedPreferences) {
    fun isJoined() = prefs.getBoolean(INITIATIVE_JOINED, false)
}

object PreferenceHelper {
    /** Writes a boolean into the app's preferences. */
    fun putBoolean(context: Context, key: String, value: Boolean) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit { putBoolean(key, value) }
}

object UsageStatsHelper {
    fun hasPermission(context: Context): Boolean = context.getSystemService(AppOpsManager::class.java)!!
        .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED

    /** Starts the usage breaker anew. */
    suspend fun resetBreaker() = withContext(Dispatchers.IO) {
        BreakerSettings(GlobalContext.get().get(), USAGE_BREAKER).run { setRunning(false); setRunning(true) }
    }
}

object UsageBreakerHelper {
    /** Asks the user to join the wellbeing initiative; a refusal or cancel is remembered with its time. */
    suspend fun showJoinPrompt(context: Context, view: View?) {
        val joined = GlobalContext.get().get<DialogManager>().awaitResult {
            setTitle(context.getText(R.string.wellbeing_join_title))
            DialogBuilder.setMessage(this, context.getText(R.string.wellbeing_join_message), 6)
            DialogBuilder.setNegativeButton(this, context.getText(R.string.wellbeing_join), null, false, true, null, null, 0x36)
            DialogBuilder.setPositiveButton(this, context.getText(R.string.wellbeing_not_now), true, null, 4)
            return@awaitResult { key: String? -> key == "button_positive" }
        }
        GlobalContext.get().get<SharedPreferences>().edit {
            if (joined) putBoolean(INITIATIVE_JOINED, true) else putLong(PROMPT_DISMISSED, System.currentTimeMillis())
        }
    }
}

/**
 * A settings row picking the apps of its categories for the usage breaker: a click opens the picker over the
 * installed apps the subclass keeps; applying it stores the picks and the breaker setting.
 */
abstract class AppCategoryPreference(val coroutineScope: CoroutineScope, kind: Int, attrs: PreferenceAttributes) :
    PreferenceItem(attrs.key, attrs.titleRes), View.OnClickListener, KoinComponent {
    val activity: Context = attrs.activity
    val context: Context = activity.applicationContext
    val applicationScope: CoroutineScope = get<TaskScope>()
    private val prefs = get<SharedPreferences>()
    private val editor = prefs.edit()
    private var picked: Set<String>? = null

    abstract val category: CategoryType

    /** The picked packages. */
    val breakerApps: Set<String> get() = picked ?: prefs.getStringSet(category.key, null).orEmpty()

    abstract fun getCategories(): List<AppCategory?>

    abstract fun isBreakerApplicable(item: LauncherItem): Boolean

    abstract suspend fun filterInstalledApps(items: ArrayList<LauncherItem>): List<LauncherItem>

    /** The edits of the picker, committed when the breaker setting is applied. */
    fun settingsStore(): SharedPreferences.Editor = editor

    /** Switches the usage breaker on when apps are picked, off when none are; true when it is on. */
    open fun applyBreakerSetting(): Boolean {
        editor.putBoolean(USAGE_BREAKER, breakerApps.isNotEmpty()).commit()
        return breakerApps.isNotEmpty()
    }

    override fun onClick(holder: PreferenceItemHolder): Boolean {
        onClick(holder.view)
        return false
    }

    /** Opens the picker: the kept apps, checked where picked; Apply stores the picks. */
    override fun onClick(v: View?) {
        coroutineScope.launch {
            val apps = withContext(Dispatchers.IO) {
                val items = ArrayList<LauncherItem>()
                get<AppListManager>().apps?.forEach { if (it != null && isBreakerApplicable(it)) items.add(it) }
                filterInstalledApps(items)
            }
            val shown = getCategories().first()!!
            val boxes = apps.map { app ->
                CheckBox(activity).apply {
                    text = app.label
                    tag = app.appItem.packageName
                    isChecked = tag in breakerApps
                }
            }
            val checked = get<DialogManager>().awaitResult {
                setTitle(shown.title)
                DialogBuilder.setMessage(this, shown.description, 6)
                setContentView(R.layout.dialog_content_list_5, object : DialogCallback {
                    override fun invoke(host: Any?, view: Any?): Any {
                        val list = (view as View).findViewById<LinearLayout>(R.id.list_rows)!!
                        boxes.forEach(list::addView)
                        return Unit
                    }
                })
                DialogBuilder.setNegativeButton(this, context.getText(R.string.button_apply), null, false, true, null, null, 0x36)
                DialogBuilder.cancel(this)
                return@awaitResult { key: String? ->
                    if (key == "button_positive") boxes.filter { it.isChecked }.map { it.tag as String }.toSet() else null
                }
            } ?: return@launch
            picked = checked
            editor.putStringSet(category.key, checked)
            applyBreakerSetting()
        }
    }
}
