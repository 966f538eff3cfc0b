package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** The usage breaker can run: the app may read usage stats. */
public final class FeatureState {
    public final Context context;

    public FeatureState(Context context) {
        this.context = context;
    }

    public boolean isActive() {
        return context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
