/*
 * Holds five item sets. Four are backed by string-set preferences, and recentApps lives only in
 * memory. The filter accepts any item the blacklist does not contain. Each preference-backed set
 * loads its specs when it is built, and writes its whole content back after any add or remove that
 * changes it. A PageCacheEntry is swapped for its spec before it is stored or looked up, so an
 * entry and its spec match the same element.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's item collections; an item belongs to one when an item with its spec was added. The app list
 * takes the items that are not blacklisted.
 */
public class AppCollections implements KeyEquality, AppFilter {
    public static final String BLACKLIST_KEY = "dralalio.launcher.key.BLACKLIST";
    public final Items favorites;
    public final Items blacklist;
    /** Apps kept out of the suggestions. */
    public final Items suggestions;
    public final Items recentApps = new Items(null, null);
    public final Items musicApps;

    public AppCollections(SharedPreferences preferences) {
        favorites = new Items(preferences, "dralalio.launcher.key.FAVORITES");
        blacklist = new Items(preferences, BLACKLIST_KEY);
        suggestions = new Items(preferences, "dralalio.launcher.key.SUGGESTIONS_EXCLUDED");
        musicApps = new Items(preferences, "dralalio.launcher.key.MUSIC_APPS");
    }

    @Override
    public boolean accepts(Object item) {
        return !blacklist.contains(item);
    }

    /** A set of items; one with a preference key keeps its item specs there, as "type:id" strings. */
    public static final class Items extends HashSet<Object> {
        private final SharedPreferences preferences;
        private final String key;

        Items(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
            if (preferences != null) {
                for (String spec : preferences.getStringSet(key, Collections.emptySet())) {
                    // A stored "3:12" splits into "3" and "12". A spec without a colon, or with a
                    // part that is not a number, throws while the set is being built.
                    String[] parts = spec.split(":");
                    // super.add skips the overriding add, so loading the set does not write it
                    // straight back.
                    super.add(new ItemSpec(Integer.parseInt(parts[1]), Integer.parseInt(parts[0])));
                }
            }
        }

        private static Object key(Object item) {
            return item instanceof PageCacheEntry ? ((PageCacheEntry) item).spec : item;
        }

        private boolean saved(boolean changed) {
            if (changed && preferences != null) {
                Set<String> specs = new HashSet<>();
                // Only ItemSpec elements are written out; any other element stays in memory and is
                // gone after the next load.
                for (Object item : this) {
                    if (item instanceof ItemSpec) specs.add(((ItemSpec) item).type + ":" + ((ItemSpec) item).id);
                }
                // The new string set replaces the stored one, and apply writes it asynchronously.
                preferences.edit().putStringSet(key, specs).apply();
            }
            return changed;
        }

        @Override
        public boolean add(Object item) {
            return saved(super.add(key(item)));
        }

        @Override
        public boolean contains(Object item) {
            return super.contains(key(item));
        }

        @Override
        public boolean remove(Object item) {
            return saved(super.remove(key(item)));
        }
    }
}
