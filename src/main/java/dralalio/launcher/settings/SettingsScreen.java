/*
 * Builds each settings screen's rows as a PreferenceLevel, reading switches from the
 * SharedPreferences and services that Koin provides. createLevel picks the rows by enum constant:
 * HOME and BEHAVIOR have their own cases, and every other constant, here ABOUT, falls to the
 * default. System shortcut rows come from shortcut(), which either asks first through a dialog or
 * runs the shortcut action at once. The category row runs openCategories, which reports through a
 * dialog or a toast.
 */
package dralalio.launcher.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.core.ActionContinuation;
import app.core.ActionHandler;
import app.core.AppCategories;
import app.core.CategoryPreference;
import app.core.DialogBuilder;
import app.core.DialogManager;
import app.core.DispatchLambda;
import app.core.EventBus;
import app.core.HelpPreference;
import app.core.IconPackState;
import app.core.NotificationData;
import app.core.PreferenceItem;
import app.core.PreferenceItemHolder;
import app.core.PreferenceLevel;
import app.core.RedditPreference;
import app.core.RequestDispatcher;
import app.core.RunningState;
import app.core.ServiceHost;
import app.core.SettingsShortcutAction;
import app.core.SwitchPreference;
import core.CategoryDatabaseProvider;
import core.GalleryRequest;
import dralalio.launcher.R;
import dralalio.launcher.categorization.CategoryFallback;
import dralalio.launcher.categorization.DatabaseOpenAction;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.koin.java.KoinJavaComponent;

/** The screens of the settings, each a level of the preference list. */
public enum SettingsScreen {
    HOME(R.string.settings_home), BEHAVIOR(R.string.settings_behavior), ABOUT(R.string.settings_about);

    /**
     * Prefix of every switch's preference key, so SMART_SORT is stored as
     * dralalio.launcher.key.SMART_SORT.
     */
    private static final String KEY = "dralalio.launcher.key.";
    public final int titleRes;

    SettingsScreen(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Returns a fixed-size list over a fresh values() array, in declaration order.
     */
    public static List<SettingsScreen> getEntries() {
        return Arrays.asList(values());
    }

    /** The screen's rows, on the app's preferences. */
    public PreferenceLevel createLevel(Context context) {
        // Resolved from Koin on each call, so every level shares whatever SharedPreferences
        // instance Koin defines.
        SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);
        PreferenceLevel level = new PreferenceLevel(titleRes);
        // Each case returns, so no case falls through into the next.
        switch (this) {
            case HOME:
                return level.add(new CategoryPreference("apps", R.string.pref_category_apps))
                        .add(new SwitchPreference(prefs, KEY + "SMART_SORT", R.string.pref_smart_sort, true))
                        .add(new SwitchPreference(prefs, KEY + "SHOW_MOST_USED_APPS", R.string.pref_most_used_apps, true))
                        .add(new SwitchPreference(prefs, KEY + "SHOW_WORK_SECTION", R.string.pref_work_section, true))
                        .add(new CategoryPreference("look", R.string.pref_category_look))
                        .add(new SwitchPreference(prefs, KEY + "SHIFT_WALLPAPER", R.string.pref_shift_wallpaper, false))
                        .add(new PreferenceItem("app_icons", R.string.app_icons, (item, holder) -> {
                            IconPackState icons = KoinJavaComponent.get(IconPackState.class);
                            icons.show(KoinJavaComponent.get(DialogManager.class));
                            return false;
                        }))
                        .add(new PreferenceItem("wallpaper", R.string.pref_wallpaper,
                                (item, holder) -> new NotificationData(8, holder.view.getContext()).onOptionSelected(item, holder)));
            case BEHAVIOR:
                // One RequestDispatcher serves as both the switch's toggle listener and the click
                // handler of the start row, and its RunningState reads the same key as the switch.
                String breakerKey = KEY + "ENABLE_USAGE_BREAKER";
                RequestDispatcher breaker = new RequestDispatcher(new ServiceHost(KoinJavaComponent.get(EventBus.class), new RunningState(prefs, breakerKey)));
                SwitchPreference breakerSwitch = new SwitchPreference(prefs, breakerKey, R.string.pref_usage_breaker, false);
                breakerSwitch.toggleListener = breaker;
                return level.add(breakerSwitch)
                        .add(new PreferenceItem("usage_breaker_start", R.string.pref_usage_breaker_start, breaker))
                        .add(AppCategories.leisureAppsPreference(context))
                        .add(new SwitchPreference(prefs, KEY + "BLOCK_APP_CLOSE_ANIMATION", R.string.pref_block_close_animation, false))
                        .add(new SwitchPreference(prefs, KEY + "CALENDAR_OPEN_DIRECTLY", R.string.pref_calendar_open_directly, false))
                        .add(new CategoryPreference("system", R.string.pref_category_system))
                        .add(shortcut("open_by_default", R.string.pref_open_by_default, 0))
                        .add(shortcut("date_settings", R.string.pref_date_settings, 2))
                        .add(shortcut("location_settings", R.string.pref_location_settings, 3))
                        .add(new PreferenceItem("app_categories", R.string.pref_app_categories, SettingsScreen::openCategories));
            default:
                return level.add(new HelpPreference(context))
                        .add(new RedditPreference(context))
                        .add(shortcut("unsupported_shortcuts", R.string.pref_unsupported_shortcuts, 1));
        }
    }

    /**
     * Each row's click handler captures key, titleRes and action. A row with action 0 first shows
     * a dialog titled titleRes, and any other action runs SettingsShortcutAction at once from the
     * row's view.
     */
    private static PreferenceItem shortcut(String key, int titleRes, int action) {
        return new PreferenceItem(key, titleRes, (item, holder) -> {
            // In this enum only open_by_default uses 0; the date, location and
            // unsupported-shortcut rows use 2, 3 and 1 and take the direct path below.
            if (action == 0) {
                // A setting the user turns on: the "enable setting" dialog, whose Okay opens it.
                DialogManager dialogs = KoinJavaComponent.get(DialogManager.class);
                dialogs.showDialog(new DispatchLambda(titleRes, -1, key, new ActionHandler() {
                    @Override
                    public Object handle(Object host, Object view, Object continuation) {
                        // The dialog's handler receives its continuation untyped and casts it to
                        // Continuation<Object> before wrapping it for the action.
                        return new SettingsShortcutAction(3, action, null).create(host, view, ActionContinuation.of((Continuation<Object>) continuation));
                    }
                }));
                return false;
            }
            // On the direct path no continuation is passed, and the row's own context backs the
            // GalleryRequest.
            new SettingsShortcutAction(3, action, null).create(new GalleryRequest(holder.view.getContext()), holder.view, null);
            return false;
        });
    }

    /** Opens the category database, then tells how many apps it categorises, or why it cannot. */
    private static boolean openCategories(PreferenceItem item, PreferenceItemHolder holder) {
        Context context = holder.view.getContext();
        CategoryDatabaseProvider provider = KoinJavaComponent.get(CategoryDatabaseProvider.class);
        // The category count in the message is read each time this builder lambda runs, not when
        // the lambda is created.
        CategoryFallback loaded = new CategoryFallback(builder -> {
            builder.setTitle(context.getText(R.string.pref_app_categories));
            DialogBuilder.setMessage(builder, context.getString(R.string.app_categories_loaded, provider.getCategories().size()), 2);
            return kotlin.Unit.INSTANCE;
        });
        // Any exception from opening the database is caught and shown as a long toast with its
        // message, and nothing is rethrown.
        try {
            new DatabaseOpenAction(provider, loaded, null).handle(new GalleryRequest(context), holder.view, null);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.app_categories_unavailable, e.getMessage()), Toast.LENGTH_LONG).show();
        }
        // Returns false on every path, as the other row handlers here do.
        return false;
    }
}
