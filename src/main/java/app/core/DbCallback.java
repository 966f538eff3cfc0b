/*
 * Pairs a DAO with one ContentValues row as a Callable whose call inserts the row and returns the
 * DAO's result, so the write can be handed to something that runs Callables.
 */
package app.core;

import android.content.ContentValues;

import java.util.concurrent.Callable;

/** A database write by kind (13: insert the world row). */
public final class DbCallback implements Callable<Object> {
    public final int kind;
    public final WorldDao dao;
    public final ContentValues row;

    public DbCallback(int kind, WorldDao dao, ContentValues row) {
        this.kind = kind;
        this.dao = dao;
        this.row = row;
    }

    @Override
    public Object call() {
        return dao.insert(row);
    }
}
