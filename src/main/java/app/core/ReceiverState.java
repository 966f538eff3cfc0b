/*
 * Bundles six dependencies for a profile-change reload. They match the constructor arguments of
 * ProfileReloadTask except the UserHandle, and each is final and set once here.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

/** What a profile change reloads the app list with. */
public final class ReceiverState {
    public final ProfileChangeListener listener;
    public final LauncherContext context;
    public final ProfileManager profileManager;
    public final Database database;
    public final AppOwner owner;
    public final TaskScope scope;

    public ReceiverState(ProfileChangeListener listener, LauncherContext context, ProfileManager profileManager,
            Database database, AppOwner owner, TaskScope scope) {
        this.listener = listener;
        this.context = context;
        this.profileManager = profileManager;
        this.database = database;
        this.owner = owner;
        this.scope = scope;
    }
}
