/*
 * Listens for profile availability broadcasts and, for a qualifying user, constructs a profile
 * reload task from the shared receiver state. The profiles feature flag picks which broadcast
 * family is honored: managed-profile actions when it is off, generic profile actions when it is
 * on. The typed-extra flag only selects which getParcelableExtra overload reads the user.
 */
package app.core;

import android.content.Intent;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

public final class ProfileAvailabilityReceiver implements BroadcastListener {
    public final ProfileManager profileManager;
    public final ReceiverState receiverState;

    public ProfileAvailabilityReceiver(ReceiverHost host, ProfileManager profileManager,
            ReceiverState receiverState) {
        this.profileManager = profileManager;
        this.receiverState = receiverState;
        ((DefaultReceiverHost) host).dispatcher.addListener(this);
    }

    @Override
    public final void onReceive(Intent intent, String action) {
        // All task dependencies come from the shared state and are read fresh on each broadcast.
        ReceiverState state = this.receiverState;
        ProfileChangeListener listener = state.listener;
        LauncherContext context = state.context;
        ProfileManager profiles = state.profileManager;
        Database database = state.database;
        AppOwner owner = state.owner;
        TaskScope scope = state.scope;
        switch (action) {
            case "android.intent.action.MANAGED_PROFILE_AVAILABLE":
            case "android.intent.action.MANAGED_PROFILE_UNAVAILABLE":
                if (!FeatureFlags.profilesEnabled) {
                    UserHandle user = FeatureFlags.typedExtraApi
                            ? intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class)
                            : intent.getParcelableExtra("android.intent.extra.USER");
                    if (user != null) {
                        new ProfileReloadTask(scope, owner, database, profiles, context, listener, user);
                        break;
                    }
                }
                break;
            case "android.intent.action.PROFILE_AVAILABLE":
            case "android.intent.action.PROFILE_UNAVAILABLE":
                if (FeatureFlags.profilesEnabled) {
                    UserHandle user = FeatureFlags.typedExtraApi
                            ? intent.getParcelableExtra("android.intent.extra.USER", UserHandle.class)
                            : intent.getParcelableExtra("android.intent.extra.USER");
                    // A missing user extra ignores the broadcast, as the managed branch does.
                    if (user == null) break;
                    // The profile type comes from this receiver's own profileManager, which must
                    // be a DefaultProfileManager; only work and private-space profiles lead to a
                    // reload.
                    ProfileType type = ((DefaultProfileManager) profileManager).getProfileType(user);
                    if (type != ProfileType.WORK && type != ProfileType.PRIVATE_SPACE) break;
                    new ProfileReloadTask(scope, owner, database, profiles, context, listener, user);
                }
                break;
            default:
                break;
        }
    }
}
