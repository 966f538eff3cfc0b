/*
 * Builds the rows of an item's options sheet and routes taps on those rows. The constructor stores
 * its collaborators and reads the navigator's options target and that target's item once.
 * addOptions looks at a cache entry's install state, app kind and hidden flag. It also checks
 * whether the entry is in the favorites, blacklist, suggestions and recent-app collections, then
 * appends action, edit, info and toggle rows in a fixed order. createActionItem, createEditItem
 * and createWidgetOptionItem turn an option type into a row with its icon and text. onDetailsClick
 * and handleItemRequest send a tapped row to the sheet, to a popup, or to the dispatcher as an
 * ItemRequestTask.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set in the constructor, so the rows reflect the collaborators' state at
 * the moment each builder method runs.
 */
public final class AppOptionsModel {

    /**
     * Property metadata with a single entry, for niagaraButtonIconType, filled in by the static
     * block.
     */
    public static final PropertyInfo[] DELEGATED_PROPERTIES;

    public final AppOptionsSheet sheet;

    /**
     * Besides making rows, this also supplies the blacklist store and the process source that
     * addOptions checks.
     */
    public final OptionsHost actionItemFactory;

    public final WidgetOptionFactory widgetOptions;

    public final Dispatcher dispatcher;

    public final RequestSource requests;

    public final HostOwner host;

    public final PrivateSpaceInstaller privateSpace;

    public final ToggleSource toggles;

    public final AsyncRunner asyncRunner;

    public final ItemHost itemHost;

    public final DialogManager dialogManager;

    public final SettingsHolder settings;

    public final DialogOwner dialogOwner;

    public final WidgetState widgets;

    public final SharedPreferences preferences;

    public final CoroutineScope settingsSource;

    public final Context context;

    /**
     * addOptions casts this to AppCollections to reach its collections, so any other
     * implementation fails with a ClassCastException there.
     */
    public final KeyEquality keyEquality;

    public final StateHolder state;

    public final ActionHandlers actions;

    public final LauncherInfo launcherInfo;

    public final Navigator navigator;

    public final Clock clock;

    public final MenuSource menuSource;

    public final ShortcutBinding shortcutBinding;

    public final LabelProvider labels;

    public final ItemFactory itemFactory;

    public final FolderSource folders;

    public final UsageBreakerSource usageBreaker;

    public final ShortcutSource shortcuts;

    public final FavoritesStore favorites;

    public final BlacklistStore blacklist;

    /**
     * Snapshot taken from the blacklist once in the constructor and never reassigned.
     */
    public final PageCacheEntry cachedEntry;

    /**
     * Integer preference flow for the FAB icon key; it reads 1 when the key is unset.
     */
    public final PrefFlow fabIconType;

    public final LazyValue lazyValue;

    public final OptionsTarget target;

    /**
     * Read from the target once at construction, so every request built by onDetailsClick carries
     * this same item.
     */
    public final LauncherItem item;

    /**
     * Same object as fabIconType, exposed under a second name.
     */
    public final PrefFlow iconType;

    /**
     * Same object as lazyValue, exposed under a second name.
     */
    public final LazyValue moreOption;

    static {
        // Records the property name together with its int getter signature, so the delegated
        // property can be described through reflection.
        PropertyRef reference = new PropertyRef(AppOptionsModel.class, "niagaraButtonIconType", "getNiagaraButtonIconType()I", 0);
        ReflectionSupport.instance.getClass();
        DELEGATED_PROPERTIES = new PropertyInfo[]{reference};
    }

    /**
     * The derived fields are assigned after the plain ones and depend on each other in order:
     * blacklist comes from actionItemFactory and cachedEntry from blacklist, while target comes
     * from navigator and item from target. The vm argument is not stored.
     */
    public AppOptionsModel(AppOptionsSheet sheet, OptionsHost actionItemFactory, WidgetOptionFactory widgetOptions, Dispatcher dispatcher, RequestSource requests, HostOwner host, PrivateSpaceInstaller privateSpace, ToggleSource toggles, AsyncRunner asyncRunner, ItemHost itemHost, DialogManager dialogManager, SettingsHolder settings, DialogOwner dialogOwner, WidgetState widgets, SharedPreferences preferences, CoroutineScope settingsSource, Context context, KeyEquality equality, StateHolder state, ActionHandlers actions, LauncherInfo launcherInfo, Navigator navigator, Clock clock, MenuSource menuSource, ShortcutBinding shortcutBinding, LabelProvider labels, ItemFactory itemFactory, OptionsViewModel vm, FolderSource folders, UsageBreakerSource usageBreaker, ShortcutSource shortcuts, FavoritesStore favorites) {
        this.sheet = sheet;
        this.actionItemFactory = actionItemFactory;
        this.widgetOptions = widgetOptions;
        this.dispatcher = dispatcher;
        this.requests = requests;
        this.host = host;
        this.privateSpace = privateSpace;
        this.toggles = toggles;
        this.asyncRunner = asyncRunner;
        this.itemHost = itemHost;
        this.dialogManager = dialogManager;
        this.settings = settings;
        this.dialogOwner = dialogOwner;
        this.widgets = widgets;
        this.preferences = preferences;
        this.settingsSource = settingsSource;
        this.context = context;
        this.keyEquality = equality;
        this.state = state;
        this.actions = actions;
        this.launcherInfo = launcherInfo;
        this.navigator = navigator;
        this.clock = clock;
        this.menuSource = menuSource;
        this.shortcutBinding = shortcutBinding;
        this.labels = labels;
        this.itemFactory = itemFactory;
        this.folders = folders;
        this.usageBreaker = usageBreaker;
        this.shortcuts = shortcuts;
        this.favorites = favorites;
        // The blacklist is taken from the action factory rather than passed in, so it must be set
        // before the snapshot below.
        this.blacklist = actionItemFactory.blacklist;
        this.cachedEntry = this.blacklist.snapshot();
        this.fabIconType = PrefFlows.intPrefFlow(preferences, "dralalio.launcher.key.FAB_ICON_TYPE", 1);
        // The callback receives this model, so its code can reach every field assigned above this
        // line.
        this.lazyValue = LazyFactory.create(3, new RequestCallback(17, this));
        this.target = navigator.optionsTarget;
        this.item = this.target.getItem();
        this.iconType = this.fabIconType;
        this.moreOption = this.lazyValue;
    }

    public final void addItemOptions(PageCacheEntry entry, List options) {
        // The cast requires callers to pass an ArrayList; any other List type throws a
        // ClassCastException.
        addOptions(entry, (ArrayList) options);
    }

    public final OptionItem createItemOption(PageCacheEntry entry, boolean fromParent) {
        // Plain delegate; fromParent selects the parent variants of the edit type.
        return createEditItem(entry, fromParent);
    }

    public final OptionItem createOption(OptionType type) {
        return createActionItem(type);
    }

    public final ToggleOption createToggleOption(OptionType type, boolean checked) {
        // Plain delegate; only the ordinals accepted by createWidgetOptionItem produce a toggle.
        return createWidgetOptionItem(type, checked);
    }

    /** A tapped row: "More" expands the sheet's list, any other row's request is handled. */
    public final void onDetailsClick(OptionItem option, Object extra, View view) {
        // The MORE row never reaches the dispatcher; a tap on it only expands the sheet's list.
        if (option.type == OptionType.MORE) {
            this.sheet.expandList();
        } else {
            // The request bundles the tapped option, the model's item, the caller's extra object
            // and the view, then goes through the same gate as every other request.
            handleItemRequest(new ItemRequest(option, this.item, extra, view));
        }
    }

    /**
     * Each listed ordinal maps to one icon and title. The last argument is 488 where a summary
     * resource is given and 504 where the summary is 0, and both values are passed on unchanged.
     */
    public final OptionItem createActionItem(OptionType optionType) {
        ItemFactory factory = this.itemFactory;
        // Option types are matched by their enum ordinal.
        switch (optionType.ordinal()) {
            case 1:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_download, R.string.app_options_install, null, 0, null, 0, 504);
            case 5:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_prohibit, R.string.app_options_suggestion_remove, null, R.string.app_options_suggestion_remove_summary, null, 0, 488);
            case 6:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_done, R.string.app_options_suggestions_add, null, R.string.app_options_suggestions_add_summary_v2, null, 0, 488);
            case 7:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_eye, R.string.app_options_blacklist_remove, null, R.string.app_options_shortcut_add, null, 0, 488);
            case 8:
            // Both ordinals build the same star row with the favorite title.
            case 9:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_star, R.string.app_options_favorite_v2, null, 0, null, 0, 504);
            case 10:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_alphabet, R.string.app_options_shortcut_add, null, 0, null, 0, 504);
            case 11:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_star, R.string.app_options_edit_favorites, null, 0, null, 0, 504);
            case 12:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_star, R.string.app_options_favorite_v2, null, R.string.app_options_favorite_from_blacklist_summary, null, 0, 488);
            case 13:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_delete, R.string.app_options_remove, null, 0, null, 0, 504);
            case 15:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add, null, R.string.app_options_system_app_explanation, null, 0, 488);
            case 17:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_delete, R.string.app_options_uninstall, null, 0, null, 0, 504);
            case 18:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_clear, R.string.app_options_remove, null, 0, null, 0, 504);
            case 19:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_crop, R.string.app_options_widget_move_and_resize, null, 0, null, 0, 504);
            case 20:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_crop, R.string.app_options_widget_resize, null, 0, null, 0, 504);
            case 21:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_edit, R.string.pref_custom_widget_reconfigure, null, 0, null, 0, 504);
            case 25:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_add, R.string.pref_custom_widget_add, null, 0, null, 0, 504);
            // These two ordinals share the delete icon and the remove title.
            case 26:
            case 28:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_delete, R.string.app_options_remove, null, 0, null, 0, 504);
            case 27:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_delete, R.string.app_options_app_list_blacklist_add_shortcut, null, 0, null, 0, 504);
            case 35:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_hourglass, R.string.app_options_show_usage_stats, null, 0, null, 0, 504);
            case 39:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add, null, 0, null, 0, 504);
            case 40:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_download, R.string.app_action_export_apk, null, 0, null, 0, 504);
            case 42:
                return ItemFactory.create(factory, optionType, R.drawable.ic_ip_act_settings, R.string.pref_title, null, 0, null, 0, 504);
            // Any ordinal not listed, including the ones handled by createWidgetOptionItem, goes
            // to Exceptions.fail with the type, and null is returned after that call.
            default:
                Exceptions.fail(optionType);
                return null;
        }
    }

    /**
     * The title is not a resource but text formatted with the entry's label. Folder status counts
     * only for CacheKey entries, so any other entry is treated as an app.
     */
    public final OptionItem createEditItem(PageCacheEntry pageCacheEntry, boolean fromParent) {
        OptionType optionType;
        boolean folderSummary = (pageCacheEntry instanceof CacheKey) && ((CacheKey) pageCacheEntry).isFolder();
        Object[] formatArgs = new Object[1];
        OptionType.Companion.getClass();
        String label = pageCacheEntry.label;
        formatArgs[0] = label;
        boolean isCacheKey = pageCacheEntry instanceof CacheKey;
        boolean isFolder = isCacheKey && ((CacheKey) pageCacheEntry).isFolder();
        // fromParent is checked first, and folder status decides within it. For example,
        // fromParent true with a folder CacheKey gives EDIT_PARENT_FOLDER_POP_UP, and fromParent
        // false with a plain entry gives EDIT_APP_POP_UP.
        if (fromParent && isFolder) {
            optionType = OptionType.EDIT_PARENT_FOLDER_POP_UP;
        } else if (fromParent) {
            optionType = OptionType.EDIT_PARENT_APP_POP_UP;
        } else if (isFolder) {
            optionType = OptionType.EDIT_FOLDER_POP_UP;
        } else {
            optionType = OptionType.EDIT_APP_POP_UP;
        }
        // pop_up_edit takes the label as its single format argument, so the row passes 0 as its
        // title resource and this string in its place.
        String string = this.context.getString(R.string.pop_up_edit, formatArgs);
        // The summary is also formatted with the label, using the folder wording only for folder
        // CacheKeys.
        int summaryRes = folderSummary ? R.string.app_options_edit_folder_pop_up_summary : R.string.app_options_edit_pop_up_summary;
        // The last argument here is 468, unlike the 504 and 488 used by createActionItem.
        return ItemFactory.create(this.itemFactory, optionType, R.drawable.ic_ip_act_pop_up, 0, string, 0, this.context.getString(summaryRes, label), 0, 468);
    }

    public final ToggleOption createWidgetOptionItem(OptionType option, boolean checked) {
        int drawable;
        int string;
        boolean twoColumns = false;
        // Only ordinals 22, 23, 24 and 31 have toggle rows; every other ordinal goes to
        // Exceptions.fail and null is returned.
        switch (option.ordinal()) {
            case 22:
                drawable = R.drawable.ic_ip_act_autorenew;
                string = R.string.widget_replace_clock;
                break;
            case 23:
                drawable = R.drawable.ic_ip_act_two_colums;
                string = R.string.app_options_widget_two_columns;
                // Only ordinal 23 sets twoColumns, which is passed as the toggle's last argument.
                twoColumns = true;
                break;
            case 24:
                drawable = R.drawable.ic_ip_act_double_arrow_horizontal;
                string = R.string.app_options_widget_fill_screen;
                break;
            case 31:
                drawable = R.drawable.ic_ip_app_dralalio_launcher;
                string = R.string.app_option_fab_use_niagara_icon;
                break;
            default:
                Exceptions.fail(option);
                return null;
        }
        // Each toggle takes the next value of the shared counter as its id, so two calls never get
        // the same id from it. The checked state is passed through from the caller.
        return new ToggleOption(option, IdGenerator.counter.getAndIncrement(), drawable, this.context.getText(string), null, checked, twoColumns);
    }

    public final void handleItemRequest(ItemRequest request) {
        // A request of type 11 is held back while the current settings are disabled: a popup is
        // shown and nothing is dispatched. The casts require settings to be a SettingsProvider and
        // dialogOwner a PopupController.
        if (request.type == 11 && !((SettingsProvider) this.settings).getCurrent().enabled) {
            ((PopupController) this.dialogOwner).showPopup();
        } else {
            ActionHandlers handlers = this.actions;
            // Every other request goes to the dispatcher with the four handlers from actions,
            // passed in this order.
            this.dispatcher.dispatch(new ItemRequestTask(request, handlers.sheetAction, handlers.itemAction, handlers.toggleAction, handlers.enableAction));
        }
    }

    /**
     * Rows are appended in a fixed order, so their position in the sheet follows the order of
     * these checks. For example, an installed, visible, non-system app that is neither favorite
     * nor blacklisted gets, in order: UNINSTALL, BLACKLIST_ADD_ADVANCED, FAVORITES_ADD, the edit
     * row and the music toggle, plus other rows when their own conditions hold.
     */
    public final void addOptions(PageCacheEntry pageCacheEntry, ArrayList arrayList) {
        boolean installed = pageCacheEntry.isInstalled();
        boolean hidden = pageCacheEntry.hidden;
        // An entry that is not installed gets only the install and remove rows, and every check
        // below is skipped.
        if (!installed) {
            arrayList.add(createActionItem(OptionType.INSTALL));
            arrayList.add(createActionItem(OptionType.REMOVE_UNINSTALLED));
            return;
        }
        // Needed later: SUGGESTIONS_REMOVE is offered only when the process source is a
        // ProcessSource.
        boolean hasProcessSource = this.actionItemFactory.processSource instanceof ProcessSource;
        AppCollections appCollections = (AppCollections) this.keyEquality;
        boolean isFavorite = appCollections.favorites.contains(pageCacheEntry);
        boolean isBlacklisted = appCollections.blacklist.contains(pageCacheEntry);
        boolean isApp = pageCacheEntry instanceof AppItem;
        boolean isSystem = isApp && ((AppItem) pageCacheEntry).system;
        // True only for a system app that is neither hidden nor blacklisted; such an app gets
        // neither an uninstall row nor the info row.
        boolean systemVisible = isSystem && !hidden && !isBlacklisted;
        if (isApp) {
            if (!isSystem) {
                arrayList.add(createActionItem(OptionType.UNINSTALL));
            } else if (!systemVisible) {
                // A system app that is hidden or blacklisted gets this info row with icon 0
                // instead of an uninstall action.
                arrayList.add(ItemFactory.create(itemFactory, OptionType.NO_UNINSTALL, 0, R.string.app_options_system_app_explanation, null, 0, null, 5, 122));
            }
            // When bit 0x4000 (16384) is set in the app's flags, a calendar launch tip row is
            // added.
            if ((((AppItem) pageCacheEntry).flags & 0x4000L) == 16384L) {
                arrayList.add(ItemFactory.create(itemFactory, OptionType.CALENDAR_LAUNCH_TIP, 0, R.string.pref_calendar_agenda_launch_tip_long, null, 0, null, 5, 122));
            }
        }
        // A visible app gets exactly one blacklist row: remove when it is blacklisted, otherwise
        // the system or advanced add variant.
        if (isApp && !hidden) {
            if (isBlacklisted) {
                arrayList.add(createActionItem(OptionType.BLACKLIST_REMOVE));
            } else if (isSystem) {
                arrayList.add(createActionItem(OptionType.BLACKLIST_ADD));
            } else {
                arrayList.add(createActionItem(OptionType.BLACKLIST_ADD_ADVANCED));
            }
        }
        if (isApp) {
            AppItem appItem = (AppItem) pageCacheEntry;
            // Usage stats are offered only when the app's lazily held intent is non-null and bit
            // 0x2000 of extraFlags is clear.
            if ((Intent) appItem.intentLazy.getValue() != null && (appItem.extraFlags & 0x2000) != 8192) {
                arrayList.add(createActionItem(OptionType.USAGE_STATS));
            }
        }
        // Every remaining row needs a visible entry; a hidden entry keeps only the rows added
        // above.
        if (!hidden) {
            // The setting reads true when unset. An entry in suggestions gets SUGGESTIONS_ADD;
            // otherwise a recent, non-favorite entry gets SUGGESTIONS_REMOVE, but only when the
            // process source check passed.
            if (this.preferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true)) {
                if (appCollections.suggestions.contains(pageCacheEntry)) {
                    arrayList.add(createActionItem(OptionType.SUGGESTIONS_ADD));
                } else if (hasProcessSource && !isFavorite && appCollections.recentApps.contains(pageCacheEntry)) {
                    arrayList.add(createActionItem(OptionType.SUGGESTIONS_REMOVE));
                }
            }
            boolean isCacheKey = pageCacheEntry instanceof CacheKey;
            // Exactly one favorites row is added. An unpinned CacheKey takes precedence, then
            // favorite status, then blacklist status, and the plain add row is the fallback.
            if (isCacheKey && !((CacheKey) pageCacheEntry).isPinned()) {
                arrayList.add(createActionItem(OptionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES));
            } else if (isFavorite) {
                arrayList.add(createActionItem(OptionType.FAVORITES_EDIT));
            } else if (isBlacklisted) {
                arrayList.add(createActionItem(OptionType.FAVORITES_ADD_FROM_BLACKLIST));
            } else {
                arrayList.add(createActionItem(OptionType.FAVORITES_ADD));
            }
            // The edit row is skipped for folder CacheKeys and when the blacklist is a
            // NoBlacklist.
            if ((!isCacheKey || !((CacheKey) pageCacheEntry).isFolder()) && !(this.blacklist instanceof NoBlacklist)) {
                arrayList.add(createEditItem(pageCacheEntry, false));
            }
            ShortcutSource shortcutSource = this.shortcuts;
            // The usage breaker row needs the shortcut feature to be active and its settings
            // enabled, and the entry must be a usage-breakable app. This row is built from the
            // shortcut source's own menu source.
            if (((FeatureState) shortcutSource.state).isActive() && ((SettingsProvider) shortcutSource.settingsProvider).getCurrent().enabled) {
                LeisureAppsBreakerPreference.Companion.getClass();
                if (isApp && pageCacheEntry.usageBreakable) {
                    arrayList.add(ItemFactory.create(shortcutSource.menuSource, OptionType.ADD_TO_USAGE_BREAKER, R.drawable.ic_ip_act_timer, R.string.app_options_usage_breaker_add, null, 0, null, 0, 504));
                }
            }
            UsageBreakerSource usageBreakerSource = this.usageBreaker;
            WidgetState widgetState = usageBreakerSource.widgets;
            PrivateSpaceState privateSpaceState;
            // The && chain casts widgetState to PrivateSpaceState only when the flag is on, then
            // requires a non-null installer and an unlocked space.
            boolean privateSpaceAvailable = FeatureFlags.privateSpaceEnabled
                    && (privateSpaceState = (PrivateSpaceState) widgetState).installer() != null
                    && !privateSpaceState.isLocked();
            boolean notFolder = !(isCacheKey && ((CacheKey) pageCacheEntry).isFolder());
            // hidden is already false inside this block, so only availability and the folder check
            // decide here.
            if (privateSpaceAvailable && !hidden && notFolder) {
                arrayList.add(ItemFactory.create(usageBreakerSource.privateSpace, OptionType.ADD_TO_PRIVATE_SPACE, R.drawable.ic_ip_act_shield, R.string.private_space_install_in, null, 0, null, 0, 504));
            }
            // Every visible entry gets the music toggle with a fresh id. It shows checked only
            // when the entry is in musicApps and the favorites store's settings are enabled.
            long id = IdGenerator.counter.getAndIncrement();
            FavoritesStore favoritesStore = this.favorites;
            Context favoritesContext = favoritesStore.context;
            CharSequence musicLabel = favoritesContext.getText(R.string.app_options_music);
            CharSequence musicSummary = favoritesContext.getText(R.string.app_options_set_as_music_app_summary);
            boolean isMusicApp = ((AppCollections) favoritesStore.lists).musicApps.contains(pageCacheEntry)
                    && ((SettingsProvider) favoritesStore.settings).getCurrent().enabled;
            arrayList.add(new ToggleOption(OptionType.SET_AS_MUSIC_APP, id, R.drawable.ic_ip_cat_music, musicLabel, musicSummary, isMusicApp, false));
            // The add-to-folder row is omitted for folder CacheKeys and is built from the folder
            // source's menu source.
            if (!isCacheKey || !((CacheKey) pageCacheEntry).isFolder()) {
                arrayList.add(ItemFactory.create(folders.menuSource, OptionType.ADD_TO_FOLDER, R.drawable.ic_ip_act_folder, R.string.app_options_add_to_folder, null, 0, null, 0, 504));
            }
        }
    }
}
