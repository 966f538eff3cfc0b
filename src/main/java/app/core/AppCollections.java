package app.core;

import java.util.HashSet;

/** The app's item collections; an item belongs to one when an item with its spec was added. */
public class AppCollections implements KeyEquality {
    public final Items favorites = new Items();
    public final Items blacklist = new Items();
    /** Apps kept out of the suggestions. */
    public final Items suggestions = new Items();
    public final Items recentApps = new Items();
    public final Items musicApps = new Items();

    public static final class Items extends HashSet<Object> {
        private static Object key(Object item) {
            return item instanceof PageCacheEntry ? ((PageCacheEntry) item).spec : item;
        }

        @Override
        public boolean add(Object item) {
            return super.add(key(item));
        }

        @Override
        public boolean contains(Object item) {
            return super.contains(key(item));
        }

        @Override
        public boolean remove(Object item) {
            return super.remove(key(item));
        }
    }
}
