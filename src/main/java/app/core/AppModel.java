package app.core;

import dralalio.launcher.savesystem.Database;

/** The app-wide pieces item edits run with: repository, database, scope and status. */
public final class AppModel {
    public final ItemRepository itemRepository;
    public final Database database;
    public final g9l4Yegi9HiVr6O scope;
    public final StatusReporter statusReporter;

    public AppModel(ItemRepository itemRepository, Database database, g9l4Yegi9HiVr6O scope, StatusReporter statusReporter) {
        this.itemRepository = itemRepository;
        this.database = database;
        this.scope = scope;
        this.statusReporter = statusReporter;
    }
}
