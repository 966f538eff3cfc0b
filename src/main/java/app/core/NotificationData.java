/*
 * Bundles many unrelated interface implementations into one class, picking each behavior by the
 * integer kind and keeping the object that behavior works on in the single value field. Each
 * method casts value to the type it expects, so calling a method on an instance built for another
 * kind ends in a failed cast or a null dereference. The largest group reads string entries from a
 * copied Bundle: getNotificationString resolves the short and long key forms, and getBoolean,
 * getInteger, getJsonArray and getLocalizedMessage parse its result. Other methods open database
 * connections and file channels, schedule and cancel submenu opening on a popup handler, remove
 * RecyclerView children and launch settings screens.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationData implements
        FailureListener,
        DrawStep,
        ChannelSource,
        StartListener,
        PreferenceClickHandler,
        MenuHoverListener,
        ValueProvider,
        DatabaseDriver,
        ValueResolver,
        InstanceProvider,
        ResultCallback,
        TaskContinuation {
    /**
     * Created lazily by getInstance with kind 0, which the int constructor treats as a default
     * kind, so its value stays null.
     */
    public static NotificationData instance;
    /**
     * Set once by every constructor; get, onOptionSelected and toString switch on it.
     */
    public final int kind;
    public Object value;
    /**
     * Kinds without their own case, such as 0, 4 or 21, leave value null; for example kind 10 gets
     * an empty ConcurrentHashMap and kind 24 an empty LinkedHashSet that keeps insertion order.
     */
    public NotificationData(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                int version = RegistryState.version;
                // Reads the static DEFAULT_VALUE, which has its value only once class
                // initialization has finished.
                Component[] components = new Component[]{Components.DEFAULT, DEFAULT_VALUE};
                this.value = new CompositeComponent(28, components);
                return;
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 21:
            case 25:
            case 26:
            default:
                return;
            case 10:
                this.value = new ConcurrentHashMap();
                return;
            case 13:
                this.value = new ExtensionRegistry(10);
                return;
            case 17:
                this.value = null;
                return;
            case 19:
                this.value = ObservableValues.of(Boolean.FALSE);
                return;
            case 24:
                this.value = new LinkedHashSet();
                return;
        }
    }
    /**
     * Synchronized so that concurrent first calls still create and share a single instance.
     */
    public static synchronized NotificationData getInstance() {
        if (instance == null) {
            instance = new NotificationData(0);
        }
        return instance;
    }
    @Override
    public final PendingTask combineAll(Object result) {
        TaskResult taskResult = (TaskResult) result;
        TaskGroup taskGroup = ((TaskOwner) this.value).tasks;
        if (taskResult == null) {
            return PendingTasks.forResult(null);
        }
        final TaskConfig config = TaskGroup.DEFAULT;
        return PendingTasks.whenAll(Arrays.asList(new PendingTask[]{taskGroup.start(), taskGroup.loader.load(null, ((LoadRequest) taskGroup.source.value))}));
    }
    @Override
    public final void drawColor2(SolidColor solidColor, RenderContext renderContext) {
        ((Canvas) renderContext.canvasHolder.value).drawColor(solidColor.color);
    }
    /**
     * Keys without the "gcm.n." prefix are looked up as given. For "gcm.n.title" missing from the
     * bundle, "gcm.notification.title" is tried; if that is missing too, the original key is kept
     * and getString returns null.
     */
    public final String getNotificationString(String key) {
        Bundle bundle = (Bundle) this.value;
        // Fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String notificationKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(notificationKey)) {
                key = notificationKey;
            }
        }
        return bundle.getString(key);
    }
    /**
     * "1" and "true" in any letter case give true; a missing key gives false, because
     * Boolean.parseBoolean(null) is false.
     */
    public final boolean getBoolean(String key) {
        String notificationString = getNotificationString(key);
        return "1".equals(notificationString) || Boolean.parseBoolean(notificationString);
    }
    @Override
    public final Object get() {
        switch (this.kind) {
            case 15:
                String packageName = ((Context) ((ValueProvider) this.value).get()).getPackageName();
                if (packageName == null) {
                    ProviderChecks.raise("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            default:
                Dependency dependency = (Dependency) ((InstanceProvider) this.value).get();
                return new DependencyHolder(dependency);
        }
    }
    @Override
    public final RegistryView createHolder() {
        return new RegistrySnapshot((ExtensionRegistry) this.value);
    }
    @Override
    public final void cancelPending(MenuModel menu, MenuItem menuItem) {
        ((NestedMenuPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }
    @Override
    public final DatabaseConnection openDatabase(String name) {
        DatabaseOpenHelper openHelper = (DatabaseOpenHelper) this.value;
        String databaseName = openHelper.getDatabaseName();
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                DebugLog.fail(StringUtils.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else {
            if (!databaseName.equals(name)) {
                if (CharSequences.afterLast('/', databaseName, databaseName).equals(CharSequences.afterLast('/', name, name))) {
                    return new SqliteConnection(openHelper.getWritableDatabase());
                }
                Exceptions.raise("This driver is configured to open a database named '", openHelper.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        return new SqliteConnection(openHelper.getWritableDatabase());
    }
    @Override
    public final boolean onOptionSelected(PreferenceItem preferenceItem, PreferenceItemHolder preferenceItemHolder) {
        switch (this.kind) {
            case 9:
                final View view = preferenceItemHolder.view;
                RedditPreference redditPreference = (RedditPreference) this.value;
                Context context = redditPreference.context;
                ActivityLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.reddit_link))), context, view);
                UsageEvents.track(EventLog.Companion, "pref_reddit");
                return false;
            case 18:
                UsageEvents.track(EventLog.Companion, "pref_help");
                Links.open(((HelpPreference) this.value).context, "https://help.example");
                return false;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.value;
                FragmentHost supportFragmentManager = settingsActivity.getFragmentHost();
                FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(supportFragmentManager);
                WallpaperArgs.Companion.getClass();
                // The fragment arguments pair the primary wallpaper source with the "HOME_SCREEN"
                // application strategy.
                Bundle arguments = Bundles.of(new HourlyBracket("arg_wallpaper_source", WallpaperSources.PRIMARY), new HourlyBracket("arg_application_strategy", "HOME_SCREEN"));
                transaction.add(arguments, WallpaperFragment.class, null);
                transaction.stage();
                transaction.commit();
                return false;
        }
    }
    @Override
    public final void scheduleNext(final MenuModel menu, final MenuEntry item) {
        NestedMenuPopup popup = (NestedMenuPopup) this.value;
        Handler handler = popup.handler;
        // The null token clears every pending callback and message on the handler, so only the
        // newest hover stays scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        Iterator it = shownMenus.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (menu == ((ShownMenu) it.next()).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int nextIndex = i + 1;
            final ShownMenu nextMenu = nextIndex < shownMenus.size() ? (ShownMenu) shownMenus.get(nextIndex) : null;
            // Posted with the menu as token so cancelPending can remove it
            handler.postAtTime(new SubmenuOpenTask(this, nextMenu, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
        }
    }
    /**
     * The child is cleared of its animation and reported as detached before removal; when
     * getChildAt returns null, removeViewAt still runs.
     */
    public final void removeChildAt(final int index) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerUtils.dispatchChildDetached(recyclerView, childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }
    public final void updateTimestamp() {
        TimedComponent component = (TimedComponent) this.value;
        long time;
        // Reading both fields under the lock keeps hasTime and time consistent with each other.
        synchronized (TimeSync.LOCK) {
            // -9223372036854775807L marks an unset time
            time = TimeSync.hasTime ? TimeSync.time : -9223372036854775807L;
        }
        component.timestamp = time;
        // Runs only after the new timestamp is stored, so update sees it.
        component.update(true);
    }
    @Override
    public final boolean isReady() {
        return true;
    }
    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.value;
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        DebugLog.error("Not a file: ".concat(String.valueOf(parcelFileDescriptor)));
        return null;
    }
    @Override
    public final void setResultCode2(int code, Object data) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable e = (Throwable) data;
        }
        Object receiver = this.value;
        ((ProfileInstallReceiver) receiver).setResultCode(code);
    }
    @Override
    public final void onFailure(Exception exception) {
        ((ResultHandler) this.value).setResult(new ErrorWrapper(exception));
    }
    @Override
    public final boolean isAvailable() {
        return false;
    }
    /**
     * A missing or empty entry gives null; "42" gives 42, while "4.2" or "abc" fail to parse and
     * also give null.
     */
    public final Integer getInteger(String key) {
        String notificationString = getNotificationString(key);
        if (!TextUtils.isEmpty(notificationString)) {
            try {
                return Integer.valueOf(Integer.parseInt(notificationString));
            } catch (NumberFormatException unused) {
                logMissingKey(key);
            }
        }
        return null;
    }
    /**
     * Works on a copy and loops over the original's key set, so the copy can be changed during the
     * loop. Only "from" and keys starting with "google.c.a." remain.
     */
    public final Bundle getAnalyticsBundle() {
        Bundle bundle = (Bundle) this.value;
        Bundle analyticsBundle = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                analyticsBundle.remove(key);
            }
        }
        return analyticsBundle;
    }
    /**
     * A missing or empty entry, or text that is not a JSON array, gives null.
     */
    public final JSONArray getJsonArray(String key) {
        String notificationString = getNotificationString(key);
        JSONArray jsonArray = null;
        if (TextUtils.isEmpty(notificationString)) {
            return null;
        }
        try {
            jsonArray = new JSONArray(notificationString);
            return jsonArray;
        } catch (JSONException unused) {
            logMissingKey(key);
            return jsonArray;
        }
    }
    public static void logMissingKey(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }
    /**
     * Checks the short and the long key form; unlike getBoolean, only "1" counts, so "true" gives
     * false.
     */
    public static boolean isEventFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }
    /**
     * Takes the first value that is not 16 from the source, then the override read from node; the
     * fallback value is returned as it is, even when it is 16.
     */
    public final long getLongOrDefault() {
        ValueNode node = (ValueNode) this.value;
        long packed = ((PackedValue) node.source.value).packed;
        // 16 means "not set"; fall back to the next source
        if (packed != 16L) {
            return packed;
        }
        OverrideValue overrideValue = (OverrideValue) Locals.read(node, OverrideKey.INSTANCE);
        if (overrideValue != null) {
            long overridePacked = overrideValue.packed;
            if (overridePacked != 16L) {
                return overridePacked;
            }
        }
        return ((FallbackValue) Locals.read(node, FallbackKey.INSTANCE)).packed;
    }
    /**
     * A literal entry for key wins. Otherwise key + "_loc_key" names a string resource in
     * packageName, formatted with the strings in the key + "_loc_args" JSON array. For a resource
     * "%1$s new" and args ["5"] this gives "5 new". A missing resource, or a format needing more
     * args than were given, gives null.
     */
    public final String getLocalizedMessage(Resources resources, String packageName, String key) {
        String notificationString = getNotificationString(key);
        if (!TextUtils.isEmpty(notificationString)) {
            return notificationString;
        }
        String locKey = getNotificationString(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            logMissingKey(key.concat("_loc_key"));
            return null;
        }
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        String[] formatArgs = jsonArray == null ? null : new String[jsonArray.length()];
        if (formatArgs != null) {
            for (int i = 0; i < formatArgs.length; i++) {
                // optString turns any element into text, so numbers in the array become strings.
                formatArgs[i] = jsonArray.optString(i);
            }
        }
        if (formatArgs == null) {
            // Without an args array the resource is returned unformatted.
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            logMissingKey(key);
            Arrays.toString(formatArgs);
            return null;
        }
    }
    @Override
    public final Object unwrap(PageDispatcher pageDispatcher, ActionContinuation actionContinuation) {
        return (SolidColor) this.value;
    }
    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }
    /**
     * API 30 and above gets ViewHelperApi30 with its view field also set directly; older versions
     * get ViewHelper.
     */
    public NotificationData(View child) {
        Object child2;
        this.kind = 26;
        if (Build.VERSION.SDK_INT >= 30) {
            child2 = new ViewHelperApi30(26, child);
            ((ViewHelperApi30) child2).view = child;
        } else {
            child2 = new ViewHelper(26, child);
        }

        this.value = child2;
    }

    /**
     * tag is not stored; only the owner is kept.
     */
    public NotificationData(TaskOwner owner, String tag) {
        this.kind = 11;
        this.value = owner;
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle do not show here; the
     * notification readers need this kind 21 form.
     */
    public NotificationData(Bundle bundle) {
        this.kind = 21;
        this.value = new Bundle(bundle);
    }

    public NotificationData(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
    public static final OptionFlags DEFAULT_OPTIONS = new OptionFlags(0, false, false, 0, 0);
    // Bradford chromatic adaptation matrix
    public static final NotificationData BRADFORD = new NotificationData(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * Static initializers run in textual order, so this is assigned after BRADFORD has been
     * created.
     */
    public static final RequestData DEFAULT_VALUE = new RequestData(25);
}
