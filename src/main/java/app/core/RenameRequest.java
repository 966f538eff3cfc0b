package app.core;

import dralalio.launcher.savesystem.Database;

public final class RenameRequest {
    public LauncherItem item;
    public HostContext context;
    public ItemRepository itemRepository;
    public Database database;
    public g9l4Yegi9HiVr6O scope;
    public StatusReporter statusReporter;
}
