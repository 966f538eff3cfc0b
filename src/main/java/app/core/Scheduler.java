/*
 * Looks up the ids of works that depend on a given work id, through the work database's dependency
 * DAO.
 */
package app.core;

import java.util.List;

/** The works that depend on others. */
public final class Scheduler {
    public final WorkDatabase database;

    public Scheduler(WorkDatabase database) {
        this.database = database;
    }

    public List<String> getDependents(String id) {
        return database.database.dependencyDao().getDependentWorkIds(id);
    }
}
