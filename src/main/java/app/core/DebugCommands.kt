/*
 * Gathers app, device and system state for debug commands and shows it in dialogs. Each command
 * reads its data, such as preferences, Build fields, system services, table counts or WorkManager
 * state, formats it as text and passes it to show, which gets the DialogPresenter from Koin.
 * Suspend commands read on the IO dispatcher and show the result once withContext returns. Backend
 * and LabelRegistry look up apps and categories in the launch intent, the apps table and the
 * category map.
 */
package app.core

import android.app.ActivityManager
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import android.os.UserManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.work.WorkManager
import core.CategoryDatabaseProvider
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** What the state reports read their entries from. */
interface ReportSource : KoinComponent {
    /**
     * Every ReportSource resolves from the global Koin context, so Koin must be started before any
     * get call.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}

/**
 * An app's or a category's entries in each store: 1 the launch intent, 2 the apps table (labels of the
 * package's rows, or of the rows in the category), 4 the app-category database (the package's category, or
 * the category's packages).
 */
class Backend(private val context: Context, private val database: Database, private val categories: CategoryDatabaseProvider) {
    /**
     * Source 1 gives the launch activity as a short component name, or null. Source 2 gives the
     * labels of rows whose package equals the key or whose category equals it, using the package
     * name when the label is null. Any other source searches the category map in both directions.
     */
    fun lookup(key: String, source: Int): Any? = when (source) {
        1 -> context.packageManager.getLaunchIntentForPackage(key)?.component?.flattenToShortString()
        2 -> database.dao2.apps().map { it.getAsString("package") to it.getAsString("label") }
            .filter { it.first == key || categories.categories[it.first] == key }.map { it.second ?: it.first }
        else -> categories.categories.filter { it.key == key || it.value == key }.map { if (it.key == key) it.value else it.key }
    }
}

/** The label types: the categories of the app-category database, with their number of packages. */
object LabelRegistry {
    /**
     * Counts packages per category: {a→games, b→games, c→tools} gives {games=2, tools=1}.
     */
    fun getItemMap() = GlobalContext.get().get<CategoryDatabaseProvider>().categories.values.groupingBy { it }.eachCount()
}

/** The debug commands: each shows what it reads in a dialog of the dialog host, or tests a failure path. */
class DebugCommands(private val activity: HomeActivity) : ReportSource {
    /**
     * Both are getters, so each access gets the preferences from Koin again and queries
     * PackageManager again.
     */
    private val prefs get() = get<SharedPreferences>()
    private val packageInfo: PackageInfo get() = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)

    private fun show(title: String, text: CharSequence) = get<DialogPresenter>().showDialog { info(title, text) }

    /**
     * Puts each item's line on its own row; an empty list shows "None", and a null line prints as
     * "null".
     */
    private fun <T> lines(items: Iterable<T>, line: (T) -> Any?) = items.joinToString("\n") { line(it).toString() }.ifEmpty { "None" }

    /**
     * Adds up the lengths of all files in the tree; directory entries add nothing.
     */
    private fun size(file: File): Long = file.walk().filter { it.isFile }.sumOf { it.length() }

    /**
     * The report is built on the IO dispatcher, and show runs after withContext returns, back on
     * the caller's dispatcher.
     */
    suspend fun onCommand1() = show("App report", withContext(Dispatchers.IO) { appReport(this@DebugCommands) })

    suspend fun onCommand2() = show("Label report", withContext(Dispatchers.IO) { labelReport(this@DebugCommands) })

    /**
     * toSortedMap sorts the keys, so the listing keeps the same order between runs.
     */
    fun onCommand7() = show("Preferences", lines(prefs.all.toSortedMap().entries) { "${it.key} = ${it.value}" })

    fun onCommand8() = show("Device", "${Build.MANUFACTURER} ${Build.MODEL}\nAndroid ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n${Build.FINGERPRINT}")

    fun onCommand9() = activity.resources.displayMetrics.let {
        show("Display", "${it.widthPixels} × ${it.heightPixels} px\ndensity ${it.density} (${it.densityDpi} dpi)\nfont scale ${activity.resources.configuration.fontScale}")
    }

    fun onCommand11() {
        // getMemoryInfo fills the object passed to it, and also hands back that same object once
        // filled.
        val memory = ActivityManager.MemoryInfo().also { activity.getSystemService(ActivityManager::class.java)!!.getMemoryInfo(it) }
        val runtime = Runtime.getRuntime()
        // shr 20 turns bytes into whole megabytes, rounding down: 1,572,864 bytes shows as 1.
        show("Memory", "Heap: ${(runtime.totalMemory() - runtime.freeMemory()) shr 20} of ${runtime.maxMemory() shr 20} MB\n" +
            "Device: ${memory.availMem shr 20} of ${memory.totalMem shr 20} MB free, low: ${memory.lowMemory}")
    }

    /**
     * Always throws; the Nothing return type lets callers treat the call as never returning.
     */
    fun onCommand13(): Nothing = throw RuntimeException("Test crash from a secret command")

    fun onCommand21() {
        // Reports the error without throwing, then confirms with a toast.
        ErrorReporter.report(RuntimeException("Test non-fatal error from a secret command"))
        Toast.makeText(activity, "Non-fatal error reported", Toast.LENGTH_SHORT).show()
    }

    fun onCommand34() = packageInfo.let {
        show("App version", "${it.versionName} (${it.longVersionCode})\ninstalled ${Date(it.firstInstallTime)}\nupdated ${Date(it.lastUpdateTime)}\n" +
            "installer ${activity.packageManager.getInstallerPackageName(activity.packageName)}")
    }

    fun onCommand35() = show("Locale", "${Locale.getDefault()}\n${TimeZone.getDefault().id}\n24-hour clock: ${android.text.format.DateFormat.is24HourFormat(activity)}")

    /**
     * Lists every live thread by name with its state; getAllStackTraces also captures stacks,
     * which are not shown.
     */
    fun onCommand42() = show("Threads", lines(Thread.getAllStackTraces().keys.sortedBy { it.name }) { "${it.name} (${it.state})" })

    /**
     * A null package means the calling app's own processes, pid 0 means all of them, and at most
     * 10 records are returned.
     */
    fun onCommand44() = show("Exit reasons", lines(activity.getSystemService(ActivityManager::class.java)!!
        .getHistoricalProcessExitReasons(null, 0, 10)) { "${Date(it.timestamp)}: ${it.reason} ${it.description ?: ""}" })

    fun onCommand45() {
        // System.gc is only a request, so the memory figures after it may not change.
        System.gc()
        onCommand11()
    }

    fun onCommand46() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // A null capabilities result, as when there is no active network, shows "No network".
        show("Network", connectivity.getNetworkCapabilities(connectivity.activeNetwork)?.toString() ?: "No network")
    }

    /**
     * shr 10 gives kilobytes. The database figure covers the whole directory that holds
     * launcher.db, so every file in it counts.
     */
    fun onCommand47() = show("Storage", "Files: ${size(activity.filesDir) shr 10} kB\nCache: ${size(activity.cacheDir) shr 10} kB\n" +
        "Databases: ${size(activity.getDatabasePath("launcher.db").parentFile!!) shr 10} kB")

    /**
     * requestedPermissions is null when the app requests none, hence orEmpty; each line shows
     * whether that permission is granted now.
     */
    fun onCommand53() = packageInfo.let { info ->
        show("Permissions", lines(info.requestedPermissions.orEmpty().toList()) {
            "$it: " + (activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED)
        })
    }

    /**
     * Resolves the HOME intent as the system would, giving the default home activity or "None".
     */
    fun onCommand54() = show("Home app", activity.packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
        ?.activityInfo?.let { "${it.packageName}/${it.name}" } ?: "None")

    /**
     * The cast throws ClassCastException if Koin holds another ProfileManager; a user type with no
     * match prints "null".
     */
    fun onCommand57() = show("Profiles", lines(activity.getSystemService(UserManager::class.java)!!.userProfiles) {
        "$it: ${(get<ProfileManager>() as DefaultProfileManager).getProfileType(it)}"
    })

    /**
     * The setting is a colon-separated list of components; a missing setting becomes empty, and
     * empty pieces are dropped.
     */
    fun onCommand58() = show("Notification listeners", lines(
        Settings.Secure.getString(activity.contentResolver, "enabled_notification_listeners").orEmpty().split(':').filter { it.isNotEmpty() }) { it })

    fun onCommand60(root: ViewGroup) {
        val out = StringBuilder()
        // Dumps the views depth first, with two spaces of indent per level; views not yet laid out
        // report 0×0.
        fun dump(view: View, depth: Int) {
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(' ').append(view.width).append('×').append(view.height).append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
        dump(root, 0)
        show("View hierarchy", out)
    }

    /**
     * The capacity property is the charge as a percentage.
     */
    fun onCommand67() = show("Battery", "Charge: ${activity.getSystemService(BatteryManager::class.java)!!.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)} %\n" +
        "Unrestricted: ${activity.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(activity.packageName)}")

    /**
     * FEEDBACK_ALL_MASK covers every feedback type, so every enabled service is listed.
     */
    fun onCommand68() = activity.getSystemService(AccessibilityManager::class.java)!!.let { manager ->
        show("Accessibility", "Enabled: ${manager.isEnabled}, touch exploration: ${manager.isTouchExplorationEnabled}\n" +
            lines(manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) { it.id })
    }

    fun onCommand70() = show("Configuration", activity.resources.configuration.toString())

    /**
     * Reads each public field of FeatureFlags by reflection with a null receiver, which works only
     * for static fields.
     */
    fun onCommand71() = show("Feature flags", lines(FeatureFlags::class.java.fields.toList()) { "${it.name}: ${it.get(null)}" })

    /**
     * elapsedRealtime counts time in deep sleep and uptimeMillis does not, so they differ by the
     * time spent asleep.
     */
    fun onCommand72() = show("Time", "Now: ${Date()}\nSince boot: ${SystemClock.elapsedRealtime() / 1000} s\nAwake: ${SystemClock.uptimeMillis() / 1000} s")

    /**
     * The process start time is on the elapsedRealtime clock, so the difference is the process age
     * in seconds.
     */
    fun onCommand75() = show("Process", "pid ${Process.myPid()}, uid ${Process.myUid()}\n${activity.applicationInfo.processName}\n" +
        "elapsed ${(SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) / 1000} s")

    suspend fun onCommand79() = show("Database", withContext(Dispatchers.IO) {
        // Each table is counted by its own query, and use closes the cursor even when a query
        // fails.
        val db = get<Database>().openHelper.readableDatabase
        lines(listOf("apps", "shortcuts", "widgets", "notifications")) { table ->
            db.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); "$table: ${it.getInt(0)}" }
        }
    })

    suspend fun onCommand81() = show("Work", withContext(Dispatchers.IO) {
        // Each unique work name is the enum name in lowercase; get() blocks on the future, which
        // is why this runs on IO.
        lines(WorkName.entries) { name -> "$name: " + WorkManager.getInstance(activity).getWorkInfosForUniqueWork(name.name.lowercase()).get().map { it.state } }
    })

    /**
     * The package count is the map size, and the per-category counts use the same grouping as
     * LabelRegistry.
     */
    fun onCommand82() = get<CategoryDatabaseProvider>().categories.let { map ->
        show("App categories", "${map.size} packages\n" + lines(map.values.groupingBy { it }.eachCount().entries) { "${it.key}: ${it.value}" })
    }

    /**
     * The launchable count is of matching activities, so an app with two launcher activities
     * counts twice.
     */
    fun onCommand106() = activity.packageManager.let { pm ->
        show("Installed apps", "${pm.getInstalledPackages(0).size} packages, " +
            "${pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0).size} launchable")
    }
}
