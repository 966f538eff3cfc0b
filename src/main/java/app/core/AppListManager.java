/*
 * Keeps the launcher's in-memory set of app slots, widgets and shortcuts built from an AppListData
 * snapshot, and answers lookups, sorted listings and state hashes from it. The constructor calls
 * reload, which fills an AppItem array indexed by entry id, builds the widget and shortcut lists
 * and clears the cached sorted list, so these fields are set before any other method runs. Lookups
 * go by ItemSpec type and id with an optional visibility filter, and shortcut lookups can fall
 * back to the database when not on the main thread. Most public methods synchronize on the
 * instance, so reads made through them cannot observe a reload half done.
 */
package app.core;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppListManager implements
        VersionedSource, StateProvider {

    public static final Companion Companion = new Companion();
    /**
     * Five minutes in milliseconds (300000), handed to the LabelCache constructor.
     */
    public static final long cacheExpiryMillis;

    public final ComponentSource component;
    public final Converter converter;
    public final IconLoader iconLoader;
    public final WidgetSource widgetSource;
    public final DragHandler settings;
    public final EventBus eventBus;
    public final Database database;
    public final SharedPreferences preferences;
    public final AppFilter appFilter;

    /**
     * Indexed by AppEntry.id with length maxIndex + 1; ids that no entry uses leave their slot
     * null.
     */
    public AppItem[] apps;
    public ArrayList shortcuts;
    public ArrayList widgets;
    /**
     * Result of getSortedItems, kept until reload sets it back to null.
     */
    public ArrayList sortedCache;
    public final Object lock;
    public final LabelCache labelCache;
    public final ComparatorByKind comparator;
    public final RequestQueue requestQueue;

    static {
        DurationCompanion converter = Duration.Companion;
        cacheExpiryMillis = Durations.toMillis(5, DurationScale.MINUTES);
    }

    public AppListManager(AppListData data, ComponentSource component,
            Converter converter, IconLoader iconLoader, WidgetSource widgetSource,
            DragHandler settings, EventBus eventBus, Database database,
            SharedPreferences preferences, AppFilter appFilter,
            LabelSourceFactory labelFactory) {
        this.component = component;
        this.converter = converter;
        this.iconLoader = iconLoader;
        this.widgetSource = widgetSource;
        this.settings = settings;
        this.eventBus = eventBus;
        this.database = database;
        this.preferences = preferences;
        this.appFilter = appFilter;
        this.lock = new Object();
        this.labelCache = new LabelCache(labelFactory.loader, 30,
                cacheExpiryMillis);
        this.comparator = new ComparatorByKind(20);
        this.requestQueue = new RequestQueue();
        // Runs last because reload reads component, converter, iconLoader, settings and eventBus,
        // which must already be assigned.
        reload(data);
    }

    public final synchronized ArrayList collectVisibleApps() {
        AppItem[] apps = this.apps;
        if (apps == null) {
            apps = null;
        }
        ArrayList result = new ArrayList();
        for (AppItem app : apps) {
            if (app != null) {
                // An app whose package name equals HiddenPackages.NAME is left out even when it
                // reports itself visible.
                if (Boolean.valueOf(app.isVisible()).booleanValue()
                        && !Equality.equals(app.extra.packageName,
                                HiddenPackages.NAME)) {
                    result.add(app);
                }
            }
        }
        return result;
    }

    /**
     * Each call builds a fresh ItemLoader around this manager and returns whatever its load
     * returns; no loader is kept between calls.
     */
    public final Object loadItemAsync(int index, PageDispatcher dispatcher,
            ContinuationBase continuation) {
        return new ItemLoader(15, this).load(index, dispatcher, continuation);
    }

    @Override
    public final boolean isVisibleFor(VersionKey key) {
        // Every key is reported as visible.
        return true;
    }

    // Item types: 0 app slots, 1 widgets, 2 shortcuts (read from the database
    // off the main thread when not loaded), 6 the widget source.
    public final PageCacheEntry findItem(ItemSpec spec, boolean visibleOnly) {
        // Not synchronized itself; findItemSync and findItems hold the instance lock around it, so
        // a database read for a shortcut then also happens under that lock.
        int type = spec.type;
        int id = spec.id;
        PageCacheEntry result = null;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // A type 6 spec with id 0 is never looked up, and any type other than 0, 1, 2
                    // or 6 falls through with a null result.
                    if (type == 6 && id != 0) {
                        result = widgetSource.getWidget(id);
                    }
                } else {
                    int i = 0;
                    ArrayList shortcuts = this.shortcuts;
                    if (shortcuts == null) {
                        shortcuts = null;
                    }
                    int size = shortcuts.size();
                    while (true) {
                        // Linear scan over the loaded shortcuts; the first one whose spec id
                        // matches wins.
                        if (i >= size) {
                            result = null;
                            break;
                        }
                        int i2 = i + 1;
                        Object obj = shortcuts.get(i);
                        i = i2;
                        if (((CacheKey) obj).spec.id == id) {
                            result = (CacheKey) obj;
                            break;
                        }
                    }
                    if (result == null) {
                        Looper mainLooper = Looper.getMainLooper();
                        // On the main thread a shortcut missing from the loaded list yields null
                        // instead of waiting on a database read.
                        if (Equality.equals(Looper.myLooper(), mainLooper)) {
                            result = null;
                        } else {
                            AppRecord record = null;
                            try {
                                record = database.getDao2().findById(id);
                            } catch (SQLException e) {
                                // A failed query is reported and then handled like a missing
                                // record, so the caller gets null.
                                CrashReporter.report(e);
                            }
                            if (record == null) {
                                result = null;
                            } else {
                                result = converter.convertRecord(record);
                            }
                        }
                    }
                }
            } else {
                int i3 = 0;
                ArrayList widgets = this.widgets;
                if (widgets == null) {
                    widgets = null;
                }
                int size = widgets.size();
                while (true) {
                    if (i3 >= size) {
                        result = null;
                        break;
                    }
                    int i4 = i3 + 1;
                    Object obj = widgets.get(i3);
                    i3 = i4;
                    if (((WidgetItem) obj).spec.id == id) {
                        result = (WidgetItem) obj;
                        break;
                    }
                }
            }
        } else {
            AppItem[] apps = this.apps;
            // The id is used directly as the array index; an id at or past the length is a miss,
            // e.g. with 6 slots an id of 6 returns null.
            if (id >= (apps != null ? apps : null).length) {
                result = null;
            } else {
                result = (apps != null ? apps : null)[id];
            }
        }
        // A found item is kept when visible, or when visibleOnly is false; null passes through
        // unchanged.
        return result != null && (result.isVisible() || !visibleOnly) ? result
                : null;
    }

    public final synchronized AppItem getAppAt(int index, boolean visibleOnly) {
        AppItem[] apps = this.apps;
        // Same bounds rule as type 0 in findItem: an index at or past the array length gives null.
        AppItem raw = index < (apps == null ? null : apps).length
                ? (apps == null ? null : apps)[index] : null;
        return raw != null && (raw.isVisible() || !visibleOnly) ? raw : null;
    }

    public final synchronized void reload(AppListData data) {
        int i = data.maxIndex;
        int i2 = 1;
        // One extra slot so the largest id fits; maxIndex 9 gives slots 0 through 9.
        this.apps = new AppItem[i + i2];
        int channelCapacity = 0;
        for (AppEntry entry : data.apps) {
            AppItem[] apps = this.apps;
            if (apps == null) {
                apps = null;
            }
            // If two entries share an id, the later one overwrites the earlier slot.
            apps[entry.id] = new AppItem(entry, component.id,
                    component.index);
            int flags = entry.flags;
            // An entry counts only when bit 0x10 is set and both bits of 0x300 are clear, and its
            // id, not 1, is added; flagged entries with ids 3 and 5 give 8.
            if ((flags & 0x10) == 16) {
                if ((flags & 0x300) == 0)
                    channelCapacity += entry.id;
            }
        }
        Long multiplier = settings.getLong("channel_multiplier");
        // Without a stored value the multiplier is 1; a stored long is narrowed to int.
        int multi = multiplier != null ? (int) multiplier.longValue() : 1;
        // Posts CHANNEL_VERSION once per unit of channelCapacity times multi, so 8 and a
        // multiplier of 2 give 16 posts; a product of zero or less posts nothing.
        for (int i3 = 0; i3 < channelCapacity * multi; i3++) {
            eventBus.post(VersionKey.CHANNEL_VERSION, this);
        }
        Iterable shortcutEntries = data.shortcutEntries;
        ArrayList shortcutConverter = new ArrayList();
        for (ShortcutRecord record : ((Iterable<ShortcutRecord>) shortcutEntries)) {
            shortcutConverter.add(converter.convert(record));
        }
        // The lists are replaced rather than changed in place, so copies handed out earlier keep
        // their old contents.
        shortcuts = shortcutConverter;
        Iterable itemSource = data.widgetEntries;
        ArrayList unarHolderList = new ArrayList();
        for (WidgetRecord itemEntry : ((Iterable<WidgetRecord>) itemSource)) {
            unarHolderList.add(new WidgetItem(itemEntry, iconLoader.id));
        }
        widgets = unarHolderList;
        // Clearing the cache makes the next getSortedItems rebuild from the new data.
        sortedCache = null;
    }

    public final synchronized PageCacheEntry findItemSync(ItemSpec spec, boolean visibleOnly) {
        return findItem(spec, visibleOnly);
    }

    public final PageCacheEntry resolveItem(PageCacheEntry entry) {
        // Looks up the current item for the entry's spec while ignoring visibility, and falls back
        // to the given entry when nothing matches.
        PageCacheEntry resolved = findItemSync(entry.spec, false);
        if (resolved != null) {
            return resolved;
        }
        return entry;
    }

    /**
     * Results follow the order of specs; specs that resolve to nothing or are filtered out are
     * skipped, so the list can be shorter than the input.
     */
    public final synchronized ArrayList findItems(List specs, boolean visibleOnly) {
        ArrayList result = new ArrayList();
        Iterator it = specs.iterator();
        while (it.hasNext()) {
            PageCacheEntry entry = findItem((ItemSpec) it.next(), visibleOnly);
            if (entry != null) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public final StateHash computeStateHash(VersionKey key,
            HashContext context) {
        StringBuilder sb = new StringBuilder();
        AppItem[] apps = this.apps;
        // The array is capped at 30 slots by IterableUtils.limit before reading, and null slots
        // add nothing, so fewer than 30 apps can contribute.
        for (AppItem app : (List<AppItem>) IterableUtils.limit(
                ArrayUtils.asList(apps == null ? null : apps), 30)) {
            if (app == null) continue;
            AppEntry entityApp = app.entry;
            sb.append(entityApp.hashCode());
            ComponentKey componentKey = app.componentKey;
            sb.append(Math.abs(componentKey.className.hashCode()));
            sb.append(Math.abs(app.extra.hashCode()));
        }
        // The concatenated hash digits are passed to HashBuilder together with the context's
        // hasher.
        return HashBuilder.build((HashBuilder) context.hasher, context, 0,
                sb, 0, 0, null, new Padding(20, (byte) 0), 234);
    }

    public final synchronized ArrayList copyWidgets() {
        // Returns a snapshot taken under the lock, so callers can iterate it without holding the
        // lock while reload swaps the list.
        ArrayList widgets = this.widgets;
        if (widgets == null) {
            widgets = null;
        }
        ArrayList copy = new ArrayList(widgets);
        return copy;
    }

    public final synchronized ArrayList copyShortcuts() {
        ArrayList shortcuts = this.shortcuts;
        if (shortcuts == null) {
            shortcuts = null;
        }
        ArrayList copy = new ArrayList(shortcuts);
        return copy;
    }

    public final synchronized ArrayList findAppsForComponent(
            ComponentKey componentKey, boolean visibleOnly) {
        // One component key can match several slots, so every matching app is collected.
        ArrayList result = new ArrayList(4);
        AppItem[] appItemArray = this.apps;
        if (appItemArray == null) {
            appItemArray = null;
        }
        for (AppItem app : appItemArray) {
            if (app != null) {
                if (Equality.equals(app.componentKey, componentKey)) {
                    if ((Boolean.valueOf(app.isVisible()).booleanValue() || !visibleOnly)) {
                        result.add(app);
                    }
                }
            }
        }
        return result;
    }

    public final synchronized List getSortedItems() {
        // The cached list itself is returned, not a copy, so a caller that changes it changes what
        // later calls see; the nested synchronized calls re-enter the same monitor.
        List cached = sortedCache;
        if (cached != null) {
            return cached;
        }
        ArrayList visibleItems = collectVisibleApps();
        // Shortcuts that are not enabled are dropped below, while apps were already filtered by
        // visibility; the app filter drops the blacklisted ones.
        ArrayList foundAppsForComp = copyShortcuts();
        ArrayList result = new ArrayList(visibleItems.size()
                + foundAppsForComp.size());
        for (Object app : visibleItems) {
            if (appFilter.accepts(app)) {
                result.add(app);
            }
        }
        for (Object elm : foundAppsForComp) {
            CacheKey cacheKey = (CacheKey) elm;
            if (Boolean.valueOf(cacheKey.isEnabled()).booleanValue()) {
                result.add(cacheKey);
            }
        }
        // With the preference unset the smart comparator is used; the sorted result is cached even
        // when it is empty.
        Comparator cp = preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true)
                ? PageCacheEntry.SMART_COMPARATOR
                : PageCacheEntry.DEFAULT_COMPARATOR;
        Collections.sort(result, cp);
        sortedCache = result;
        return result;
    }

    public final synchronized LinkedHashMap getItemMap() {
        // Insertion order is apps by index, then widgets, then shortcut records; a later put with
        // an equal spec replaces the value but keeps the first position.
        LinkedHashMap map = new LinkedHashMap();
        AppItem[] apps = this.apps;
        for (AppItem app : (apps == null ? null : apps)) {
            if (app != null) {
                map.put(app.spec, app);
            }
        }
        ArrayList widgets = this.widgets;
        if (widgets == null) {
            widgets = null;
        }
        Iterator it = widgets.iterator();
        while (it.hasNext()) {
            WidgetItem item = (WidgetItem) it.next();
            map.put(item.spec, item);
        }
        // shortcuts are read from the database rather than the loaded list
        AppDao dao = database.getDao2();
        // This query runs under the instance lock, and an SQLException, which is unchecked on
        // Android, is not caught here and reaches the caller, as it is not in findItem.
        List shortcutsEntries = (List) Queries.query(dao.records, true, false, new RecordQuery(dao, 8));
        Iterator it2 = shortcutsEntries.iterator();
        while (it2.hasNext()) {
            PageCacheEntry convertedEntry = converter.convertRecord((AppRecord) it2.next());
            map.put(convertedEntry.spec, convertedEntry);
        }
        return map;
    }
}
