/*
 * Holds four dependencies as final fields, each assigned once by the constructor, so a single
 * object can be passed wherever all of them are needed.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

/** The app-wide pieces item edits run with: repository, database, scope and status. */
public final class AppModel {
    public final ItemRepository itemRepository;
    public final Database database;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StatusReporter statusReporter;

    public AppModel(ItemRepository itemRepository, Database database, kotlinx.coroutines.CoroutineScope scope, StatusReporter statusReporter) {
        this.itemRepository = itemRepository;
        this.database = database;
        this.scope = scope;
        this.statusReporter = statusReporter;
    }
}
