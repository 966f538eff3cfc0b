/*
 * Runs one AppDao lookup when called, picked by kind, and returns whatever the dao gives back, as
 * an untyped Object.
 */
package app.core;

import java.util.concurrent.Callable;

/** A query of AppDao by kind: 0 app rows, 1 widgets, 8 shortcuts. */
public final class RecordQuery implements Callable<Object> {
    public final AppDao dao;
    public final int kind;

    public RecordQuery(AppDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Any kind other than 0 or 1 reaches the default branch and reads shortcuts.
        switch (kind) {
            case 0:
                return dao.apps();
            case 1:
                return dao.widgets(null);
            default:
                return dao.shortcuts();
        }
    }
}
