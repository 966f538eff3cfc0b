package app.core;

import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

/** Reloads one profile's apps off the main thread as soon as it is built, and hands the new list on. */
public final class ProfileReloadTask {
    public final UserHandle user;

    public ProfileReloadTask(TaskScope scope, AppOwner owner, Database database, ProfileManager profiles,
            LauncherContext context, ProfileChangeListener listener, UserHandle user) {
        this.user = user;
        CoroutineRunner.launch(scope, IoDispatcher.INSTANCE, 0, (receiver, continuation) -> {
            listener.onProfileChanged(owner.load(context, database, user));
            return kotlin.Unit.INSTANCE;
        }, 2);
    }
}
