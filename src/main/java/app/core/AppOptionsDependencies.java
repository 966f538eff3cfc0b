/*
 * A plain mutable holder of the collaborators the options sheet and its model are built from. It
 * has no constructor logic or checks, so whoever assembles it sets each field, and readers get
 * whatever was last assigned.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.Lazy;

/** What the options sheet and its model are built with; fields left null are kept but not used. */
public final class AppOptionsDependencies {
    /**
     * These are raw kotlin.Lazy holders: the wrapped value is produced on the first getValue()
     * call, not when the field is set.
     */
    public Lazy itemDataSource;
    public Lazy appListRepository;
    public HostOwner appLauncher;
    public PrivateSpaceInstaller shortcutHelper;
    public WidgetHostManager widgetHost;
    public AsyncRunner packageHelper;
    public ItemHost notificationHelper;
    public OptionsHost hiddenAppsStore;
    public IconStyleRepository iconStyleSource;
    public LabelProvider iconCache;
    public UsageBreakerSource userHandles;
    public SharedPreferences preferences;
    public CoroutineScope analytics;
    public FolderSource folderStore;
    public FeedRepository feedStore;
    public StateHolder wallpaperHelper;
    public LauncherInfo searchHelper;
    public ShortcutSource permissionHelper;
    public DialogManager systemSettings;
    public Clock hapticHelper;
    public MenuSource badgeStore;
    public ShortcutBinding appInfoLoader;
    public DialogOwner dialogHelper;
    public ItemFactory optionFactory;
    public ScreenInfo screenInfo;
    public OptionsViewModel navigationHelper;
    public SettingsHolder purchaseState;
    public ActionHandlers intentHelper;
    public Dispatcher dispatchers;
}
