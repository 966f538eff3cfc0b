/*
 * When run, opens url as an ACTION_VIEW intent through ActivityLauncher, started from the given
 * context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a help page. */
public final class HelpLinkAction implements Runnable {
    public final Context context;
    public final String url;

    /**
     * kind is ignored; only context and url are kept.
     */
    public HelpLinkAction(int kind, Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void run() {
        ActivityLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context, null);
    }
}
