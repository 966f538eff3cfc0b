/*
 * Opens one of four system or help screens from a shortcut menu, chosen by actionIndex: the host
 * app's open-by-default settings, a help web page, date settings or location settings. create
 * makes a fresh instance with the same index, stores the host and anchor view on it, and runs
 * invokeSuspend at once with Unit. invokeSuspend checks the result, builds the intent and hands it
 * to the launcher together with the host context and the anchor.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public final class SettingsShortcutAction extends SuspendLambdaBase implements ActionHandler {

    /**
     * Selects the screen: 0 to 2 each have their own branch, and any other value opens location
     * settings.
     */
    public final int actionIndex;

    /**
     * These are set on the instances built by create and must be in place before invokeSuspend
     * reads them.
     */
    public GalleryHost   shortcutHost;
      public View        anchorView;

    public SettingsShortcutAction(int arity, int actionIndex, ActionContinuation continuation) {
        super(arity, continuation);
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object create(Object host, Object view, Object continuation) {
        Object bl = kotlin.Unit.INSTANCE;

        switch (actionIndex) {
            case 0: {
                // open the app's open-by-default settings
                SettingsShortcutAction job =
                        new SettingsShortcutAction(3, 0, (ActionContinuation) continuation);
                // The new job gets arity 3 and the caller's continuation, while this instance's
                // own fields stay untouched.
                job.shortcutHost = (GalleryHost) host;
                job.anchorView       = (View) view;
                // The call runs synchronously with Unit as its result, and its return value is
                // dropped, so create always returns Unit.
                job.invokeSuspend(bl);
                return bl;
            }
            case 1: {
                // open help page
                SettingsShortcutAction job =
                        new SettingsShortcutAction(3, 1, (ActionContinuation) continuation);
                job.shortcutHost = (GalleryHost) host;
                job.anchorView       = (View) view;
                job.invokeSuspend(bl);
                return bl;
            }
            case 2: {
                // open date settings
                SettingsShortcutAction job =
                        new SettingsShortcutAction(3, 2, (ActionContinuation) continuation);
                job.shortcutHost = (GalleryHost) host;
                job.anchorView       = (View) view;
                job.invokeSuspend(bl);
                return bl;
            }
            default: {
                // open location settings
                SettingsShortcutAction job =
                        new SettingsShortcutAction(3, 3, (ActionContinuation) continuation);
                job.shortcutHost = (GalleryHost) host;
                job.anchorView       = (View) view;
                job.invokeSuspend(bl);
                return bl;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object bl = kotlin.Unit.INSTANCE;

        switch (actionIndex) {
            case 0: {
                GalleryHost host = this.shortcutHost;

                View anchor = this.anchorView;
                // The incoming result is checked before any intent is built.
                FlowKernel.ensureSuccess(result);
                // A package URI naming the host's own package tells settings which app to show.
                Uri packageUri = Uri.parse("package:" + host.menuHost.getPackageName());
                Intent intent = new Intent(
                        "android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", packageUri);
                ActivityLauncher.launch(intent, host.menuHost, anchor);
                return bl;
            }
            case 1: {
                GalleryHost host = this.shortcutHost;

                View anchor = this.anchorView;
                FlowKernel.ensureSuccess(result);
                HostContext activity = host.menuHost;
                // The help page opens with ACTION_VIEW, so whichever app handles web links shows
                // it.
                Uri helpUri = Uri.parse("https://help.app.example/article/132-unsupported-shortcuts");
                Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
                ActivityLauncher.launch(intent, activity, anchor);
                return bl;
            }
            case 2: {
                GalleryHost host = this.shortcutHost;

                View anchor = this.anchorView;
                FlowKernel.ensureSuccess(result);
                Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                ActivityLauncher.launch(intent, host.menuHost, anchor);
                return bl;
            }
            default: {
                GalleryHost host = this.shortcutHost;

                View anchor = this.anchorView;
                FlowKernel.ensureSuccess(result);
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ActivityLauncher.launch(intent, host.menuHost, anchor);
                return bl;
            }
        }
    }
}
