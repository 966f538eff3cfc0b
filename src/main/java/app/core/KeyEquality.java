package app.core;

/** Decides when two item keys stand for the same item. */
public interface KeyEquality {

    /** True when the shortcut's row in the database still has the key's label and flags. */
    static boolean equivalent(AppDao dao, CacheKey key) {
        AppRecord record = dao.findById(key.spec.id);
        return record != null && record.label.equals(key.label) && record.flags == key.flags;
    }
}
