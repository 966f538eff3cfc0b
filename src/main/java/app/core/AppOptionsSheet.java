/*
 * Builds the options sheet for one launcher item. The constructor picks option rows by the item's
 * concrete type and by the details target, then appends shared launcher rows. It then splits the
 * list into rows shown at once and rows held back behind a "More" row. The presenter creates most
 * rows and receives clicks routed through the adapter. expandList is handed to the presenter as a
 * callback and later swaps "More" for the held-back rows kept in items. The constructor also wires
 * the editable header and a restore button, and rename dismisses the host before launching the
 * rename work on the app model's scope.
 */
package app.core;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AppOptionsSheet extends OptionsSheet {

  /**
   * Item the sheet acts on, read from the navigator's options target, the same source that gives
   * the sheet's title.
   */
  public final LauncherItem item;
  public final AppOptionsBinding viewHolder;
  public final IconProvider iconProvider;
  public final kotlinx.coroutines.CoroutineScope coroutineScope;

  public final ItemDataSource dataSource;
  public final AppModel appModel;
  public final IconPackLoader rowFactory;
  public final AppOptionsModel presenter;
  public final AppOptionsAdapter adapter;

  /**
   * Options held back behind the "More" row, led by an expanded divider when needed. It is empty
   * when no option falls in the held-back range, and expandList appends it to the adapter's rows.
   */
  public final List items;

  public AppOptionsSheet(
      SheetHost owner,
      Navigator mainUiState,
      ItemDataSource repository,
      Payload payload,
      AppModel appModel,
      IconPackLoader rowFactory,
      IconProvider iconProvider,
      kotlinx.coroutines.CoroutineScope coroutineScope,
      AppOptionsDependencies dependencies) {
    super(owner,
        mainUiState,
        payload,
        mainUiState.optionsTarget.getItem().label,
        false,
        false,
        48);

    this.dataSource = repository;
    this.appModel = appModel;
    this.rowFactory = rowFactory;
    this.iconProvider = iconProvider;
    this.coroutineScope = coroutineScope;

    // The binding comes from the superclass and is cast here, so a binding of another type would
    // throw ClassCastException.
    this.viewHolder = (AppOptionsBinding) binding;
    this.item = mainUiState.optionsTarget.getItem();

    // Wraps this sheet's expandList as a no-argument callback that the presenter receives.
    NoArgFunctionRef onFullyOpen = new NoArgFunctionRef(
        0,
        this,
        AppOptionsSheet.class,
        "expandList",
        "expandList()V",
        0,
        4);

    // Presenter built from the injected dependencies, with the two lazy holders resolved here
    // through getValue; most option rows below come from its create methods.
    this.presenter = new AppOptionsModel(
        this,
        dependencies.hiddenAppsStore,
        onFullyOpen,
        dependencies.dispatchers,
        (AppListRepository) dependencies.appListRepository.getValue(),
        dependencies.appLauncher,
        dependencies.shortcutHelper,
        dependencies.widgetHost,
        dependencies.packageHelper,
        dependencies.notificationHelper,
        dependencies.systemSettings,
        dependencies.purchaseState,
        dependencies.dialogHelper,
        dependencies.iconStyleSource,
        dependencies.preferences,
        dependencies.analytics,
        dependencies.screenInfo,
        dependencies.feedStore,
        dependencies.wallpaperHelper,
        dependencies.intentHelper,
        dependencies.searchHelper,
        mainUiState,
        dependencies.hapticHelper,
        dependencies.badgeStore,
        dependencies.appInfoLoader,
        dependencies.iconCache,
        dependencies.optionFactory,
        dependencies.navigationHelper,
        dependencies.folderStore,
        dependencies.userHandles,
        dependencies.permissionHelper,
        (ItemDataSource) dependencies.itemDataSource.getValue());

    // Row clicks are forwarded to the presenter's onDetailsClick with the row's item, an extra
    // object and the clicked view.
    this.adapter = new AppOptionsAdapter(
        new OptionViewFactory(activity),
        new ThreeArgFunctionRef(
            3,
            0,
            AppOptionsModel.class,
            this.presenter,
            "onDetailsClick",
            "onDetailsClick(Lbitpit/launcher/details/DetailsItem;Ljava/lang/Object;Landroid/view/View;)V"));

    // The branches below pick the top rows by the concrete type of the presenter's item; an item
    // matching none of them keeps the empty list.
    LauncherItem m = this.presenter.item;
    OptionsTarget detailsPage = this.presenter.target;
    List mainItems = Collections.emptyList();

    if (m instanceof AppItem) {
      ArrayList arrayList = new ArrayList();
      mainItems = arrayList;
      this.presenter.addItemOptions(m, arrayList);

    } else if (m instanceof ShortcutItem) {
      ShortcutItem shortcut = (ShortcutItem) m;
      mainItems = new ArrayList();

      // The parent-app row is skipped on a details page, because the details section below adds
      // its own item row for that page.
      if (shortcut.hasParentApp() && !(detailsPage instanceof DetailsTarget)) {
        mainItems.add(this.presenter.createItemOption(shortcut, false));
      }

      this.presenter.addItemOptions(m, mainItems);

      // Pinned shortcuts offer removal from the app list when listed there, and otherwise
      // pin-and-add plus removal from feeds. Unpinned ones offer pin-and-add unless pinning is
      // disabled.
      if (shortcut.isPinned()) {
        if (shortcut.isInAppList()) {
          mainItems.add(this.presenter.createOption(OptionType.SHORTCUT_REMOVE_FROM_APP_LIST));
        } else {
          mainItems.add(this.presenter.createOption(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
          mainItems.add(this.presenter.createOption(OptionType.SHORTCUT_REMOVE_FROM_FEEDS));
        }
      } else if (!shortcut.pinDisabled) {
        mainItems.add(this.presenter.createOption(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
      }

    } else if (m instanceof WidgetItem) {
      ArrayList options = new ArrayList();
      mainItems = options;

      if (((FeedRepository) dependencies.feedStore)
          .favoriteWidgets.contains(m)) {
        options.add(this.presenter.createOption(OptionType.FAVORITES_EDIT));
      }

      WidgetItem widget = (WidgetItem) m;

      // Locked widgets get none of the layout or edit rows. A stacked widget can only be resized.
      // The edit row needs provider info that reports itself reconfigurable, so a null widget
      // manager or missing info drops it.
      if (!widget.isLocked()) {
        if (widget.isInStack()) {
          options.add(this.presenter.createOption(OptionType.WIDGET_RESIZE));
        } else {
          options.add(this.presenter.createOption(OptionType.WIDGET_MOVE_AND_RESIZE));
        }

        int id = widget.appWidgetId;
        AppWidgetManager manager = ((WidgetHostManager) dependencies.widgetHost).appWidgetManager;
        AppWidgetProviderInfo info = manager != null ? manager.getAppWidgetInfo(id) : null;

        if (info != null && WidgetInfoUtils.isReconfigurable(info)) {
          options.add(this.presenter.createOption(OptionType.WIDGET_EDIT));
        }
      }

      // Layout toggles apply only outside a stack, and each reads its current state from
      // preferences. Two columns defaults to true and shows only on large screens; the other two
      // default to false.
      if (!widget.isInStack()) {
        if (dependencies.screenInfo.isLargeScreen(activity)) {
          boolean v = dependencies.preferences.getBoolean(
              "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
          options.add(this.presenter.createToggleOption(OptionType.WIDGET_TWO_COLUMNS, v));
        }

        boolean v2 = dependencies.preferences.getBoolean(
            "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false);
        options.add(this.presenter.createToggleOption(OptionType.WIDGET_FILL_SCREEN, v2));

        boolean v3 = dependencies.preferences.getBoolean(
            "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false);
        options.add(this.presenter.createToggleOption(OptionType.WIDGET_REPLACE_CLOCK, v3));
      }

      // Add and remove rows appear for every widget, whether locked or stacked.
      options.add(this.presenter.createOption(OptionType.WIDGET_ADD));
      options.add(this.presenter.createOption(OptionType.WIDGET_REMOVE));

    } else if (m instanceof ShortcutRequestItem) {
      mainItems = CollectionsKt.listOf(new OptionItem[] {
        this.presenter.createOption(OptionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
        this.presenter.createOption(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)
      });

    } else if (m instanceof SuggestedShortcutItem) {
      mainItems = CollectionsKt.listOf(new OptionItem[] {
        this.presenter.createOption(OptionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
        this.presenter.createOption(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)
      });

    } else if (m instanceof BuiltInItem && ((BuiltInItem) m).kind == 21) {
      // For the built-in item of kind 21: when it is in the favorites feed, edit is offered, and
      // remove only on the home screen. Outside home it can be added. If it shows on home while
      // not a favorite, this is reported as an error and it gets no rows.
      List optionsList = CollectionsKt.createListBuilder();
      boolean isHome = mainUiState.currentScreen instanceof HomeScreenState;

      if (((FeedRepository) dependencies.feedStore)
          .favoriteItems.contains(m)) {
        optionsList.add(this.presenter.createOption(OptionType.FAVORITES_EDIT));

        if (isHome) {
          optionsList.add(this.presenter.createOption(OptionType.FAVORITES_REMOVE));
        }
      } else if (!isHome) {
        optionsList.add(this.presenter.createOption(OptionType.FAVORITES_ADD));
      } else {
        CrashReporter.report(
            new IllegalStateException("Settings item is shown in home screen but isn't in favorites feed"));
      }

      mainItems = CollectionsKt.build(optionsList);
    }

    List detailsOptions = Collections.emptyList();

    // Details section: a details target adds one row for its item when that item has details. The
    // button target adds tap and swipe-up action rows plus an icon-type toggle.
    if (detailsPage instanceof DetailsTarget) {
      LauncherItem detailsItem = ((DetailsTarget) detailsPage).item;

      if (detailsItem.hasDetails()) {
        detailsOptions = Collections.singletonList(this.presenter.createItemOption(detailsItem, true));
      }

    } else if (detailsPage instanceof NiagaraButtonTarget) {
      ArrayList detailsList = new ArrayList();
      detailsOptions = detailsList;

      detailsList.add(OptionFactory.createDefault(dependencies.optionFactory,
          OptionType.NIAGARA_BUTTON_TAP_ACTION,
          R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, 0, 504));

      detailsList.add(OptionFactory.createDefault(dependencies.optionFactory,
          OptionType.NIAGARA_BUTTON_SWIPE_UP_ACTION,
          R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, 0, 504));

      // The toggle is on only when the presenter's icon type equals 2 and the current icon style
      // is themed.
      boolean selectedType = ((Number) this.presenter.iconType.get()).intValue() == 2
          && ((IconStyleRepository) dependencies.iconStyleSource).getIconStyle().themed;

      detailsList.add(this.presenter.createToggleOption(
          OptionType.NIAGARA_BUTTON_ICON_TYPE, selectedType));
    }

    List bottomItems = new ArrayList();

    // Every item except that kind-21 built-in ends with a divider and the launcher settings row;
    // the shared counter gives the divider a fresh id.
    if (!(m instanceof BuiltInItem) || ((BuiltInItem) m).kind != 21) {
      bottomItems.add(new OptionItem(
          OptionType.LAUNCHER_DIVIDER,
          OptionIds.counter.getAndIncrement(),
          4));

      bottomItems.add(this.presenter.createOption(OptionType.LAUNCHER_SETTINGS));
    }

    // Order is fixed: type rows, then details rows, then bottom rows.
    List rawList = CollectionsKt.plus(
        CollectionsKt.plus(mainItems, detailsOptions), bottomItems);

    // Options whose type lies in this ordinal range are only shown once the list is expanded.
    ArrayList expandableItems = new ArrayList();
    for (int i = 0; i < rawList.size(); i++) {
      Object entry = rawList.get(i);
      OptionItem option = (OptionItem) entry;
      // The bounds are strict, so ordinals 34 through 40 qualify, and list order is kept.
      if (33 < option.type.ordinal() && option.type.ordinal() < 41) {
        expandableItems.add(entry);
      }
    }

    kotlin.Pair splitResult;
    // With nothing held back, all rows show, items stays empty and no "More" row is added.
    if (expandableItems.isEmpty()) {
      splitResult = new kotlin.Pair(rawList, Collections.emptyList());
    } else {
      ArrayList visibleItems = new ArrayList();
      for (int i = 0; i < rawList.size(); i++) {
        Object entry = rawList.get(i);
        OptionItem option = (OptionItem) entry;
        if (33 < option.type.ordinal() && option.type.ordinal() < 41) {
          continue;
        }
        visibleItems.add(entry);
      }

      // Example: rows with ordinals 10, 35 and 50 give visible rows 10 and 50 plus "More", while
      // 35 moves to the hidden list.
      List collapsedItems = CollectionsKt.plus(visibleItems,
          (OptionItem) this.presenter.moreOption.getValue());

      List hiddenItems = CollectionsKt.createListBuilder();

      // The hidden options get a divider when any visible option sorts before "More".
      boolean hasRegularOption = false;
      for (int i = 0; i < collapsedItems.size(); i++) {
        // Enum compareTo compares ordinals; "More" itself gives 0 and so never sets the flag.
        if (((OptionItem) collapsedItems.get(i)).type.compareTo(OptionType.MORE) < 0) {
          hasRegularOption = true;
          break;
        }
      }
      if (hasRegularOption) {
        hiddenItems.add(new OptionItem(
            OptionType.EXPANDED_DIVIDER,
            OptionIds.counter.getAndIncrement(),
            4));
      }

      hiddenItems.addAll(expandableItems);
      List builtHiddenItems = CollectionsKt.build(hiddenItems);
      splitResult = new kotlin.Pair(collapsedItems, builtHiddenItems);
    }

    // Held-back rows are kept for expandList; only the first half reaches the adapter now.
    this.items = (List) splitResult.getSecond();

    // The cast holds because Kotlin's plus returns an ArrayList, which covers both rawList and
    // collapsedItems.
    this.adapter.itemStore.replaceWith((ArrayList) splitResult.getFirst());

    this.recyclerView.setAdapter(this.adapter);
    // Scrolling follows the adapter's layout state after the rows are set, so it reflects the
    // collapsed list.
    boolean shouldScroll = ((OptionsLayoutState) this.adapter.layoutState).scrollEnabled;
    this.recyclerView.setScrollEnabled(shouldScroll);
    this.listContainer.setVisibility(View.VISIBLE);

    // The loading view is optional in the binding; when present, it is shown and a coroutine on
    // the sheet's scope is started with it.
    View loadingView = this.viewHolder.loadingView;
    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
      CoroutineRunner.launch(this.scope, null, 0,
          new SheetCoroutine(loadingView, this, null, 19), 3);
    }

    LauncherItem item = this.item;

    // 1: icon and name can be edited, 2: only the name, 3: neither
    int mode;
    // An item that can edit its icon but cannot be renamed falls to mode 3.
    if (item.canEditIcon() && item.canRename()) {
      mode = 1;
    } else if (item.canRename()) {
      mode = 2;
    } else {
      mode = 3;
    }

    LauncherItem currentItem = this.item;
    AppOptionsBinding holder = this.viewHolder;

    // Only editable items get the clickable rounded background, press animation, description and
    // edit indicator; mode 3 leaves the header without a click listener.
    if (mode != 3) {
      View container = holder.headerView;
      container.setBackgroundResource(R.drawable.box_background_secondary_rounded_clickable);
      StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(
          container.getContext(), R.animator.selection_scale_down);
      container.setStateListAnimator(stateListAnimator);

      String contentDescription;
      int index = EnumUnboxingUtility.ordinal(mode);

      // index is derived from mode through EnumUnboxingUtility. The first two indexes pick
      // description strings, each formatted with the item's label.
      if (index == 0) {
        contentDescription = container.getContext().getString(
            R.string.app_options_edit_icon_or_name_of, currentItem.label);
      } else if (index == 1) {
        contentDescription = container.getContext().getString(
            R.string.app_options_rename, currentItem.label);
      } else if (index == 2) {
        contentDescription = null;
      } else {
        NoWhenBranchMatched.throwException();
        throw null;
      }

      container.setContentDescription(contentDescription);
      // The listener receives the mode, so its action can tell full editing apart from rename
      // only.
      container.setOnClickListener(new HeaderClickListener(this, mode, 0));
      holder.editIndicator.setVisibility(View.VISIBLE);
    }

    LauncherItem finalItem = this.item;
    boolean canRestore = true;

    // Apps and shortcuts need both restore support and a customization, and widgets must be
    // restorable and unlocked. Other types never show the button.
    if (finalItem instanceof AppItem || finalItem instanceof ShortcutItem) {
      if (!finalItem.canRestore() || !this.item.isCustomized()) {
        canRestore = false;
      }
    } else if (finalItem instanceof WidgetItem) {
      WidgetItem widget = (WidgetItem) finalItem;
      if (!widget.restorable || widget.isLocked()) {
        canRestore = false;
      }
    } else {
      canRestore = false;
    }

    if (canRestore) {
      View restoreView = this.viewHolder.restoreButton;
      restoreView.setVisibility(View.VISIBLE);

      restoreView.setOnClickListener(new SheetClickListener(2, this));
    }
  }

  /**
   * Dismisses the host first with reason "rename". It then copies the app model's repository,
   * database, scope and status reporter into a request for the rename coroutine.
   */
  public final void rename() {
    ((Navigator) this.host).dismiss(5, "rename");

    AppModel app = this.appModel;

    ItemRepository repository = app.itemRepository;
    Database database = app.database;
    kotlinx.coroutines.CoroutineScope scope = app.scope;
    StatusReporter status = app.statusReporter;

    RenameRequest renameData = new RenameRequest();
    renameData.item = this.item;
    renameData.context = hostContext;
    renameData.itemRepository = repository;
    renameData.database = database;
    renameData.scope = scope;
    renameData.statusReporter = status;

    // Launched on the app model's scope, not on this sheet's scope.
    CoroutineRunner.launch(scope, null, 0,
        new RenameCoroutine(renameData, null, 23), 3);
  }

  /** Replaces the "More" row with the options it held back. */
  public final void expandList() {
    // Copies the shown rows rather than changing the adapter's list in place. "More" is removed by
    // equality, then the held-back rows, divider first when present, go at the end.
    ArrayList expanded = new ArrayList(this.adapter.items);
    expanded.remove(this.presenter.moreOption.getValue());
    expanded.addAll(this.items);
    this.adapter.itemStore.replaceWith(expanded);
    // Scrolling is re-read from the layout state after the list grows.
    this.recyclerView.setScrollEnabled(((OptionsLayoutState) this.adapter.layoutState).scrollEnabled);
  }
}
