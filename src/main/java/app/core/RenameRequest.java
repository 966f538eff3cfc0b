/*
 * Bundles a launcher item with a context, repository, database, coroutine scope and status
 * reporter as public fields, each null until assigned.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

public final class RenameRequest {
    public LauncherItem item;
    public HostContext context;
    public ItemRepository itemRepository;
    public Database database;
    public kotlinx.coroutines.CoroutineScope scope;
    public StatusReporter statusReporter;
}
