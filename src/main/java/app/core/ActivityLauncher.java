/*
 * Starts an activity from a context. When an anchor view is given, it passes a scale-up animation
 * that grows from that view; otherwise it passes no options. start simply calls launch.
 */
package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Starts activities, scaling up from the tapped view when there is one. */
public final class ActivityLauncher {
    public static void launch(Intent intent, Context context, View anchor) {
        // The scale-up rectangle starts at the anchor's own top-left corner (0, 0) and spans its
        // full width and height.
        Bundle options = anchor == null ? null
                : ActivityOptions.makeScaleUpAnimation(anchor, 0, 0, anchor.getWidth(), anchor.getHeight()).toBundle();
        context.startActivity(intent, options);
    }

    public static void start(Intent intent, Context context, View anchor) {
        launch(intent, context, anchor);
    }

    /**
     * Null options give a null bundle instead of throwing.
     */
    public static Bundle toBundle(ActivityOptions options) {
        return options == null ? null : options.toBundle();
    }
}
