/*
 * Implements one two-argument callback whose behaviour is fixed at construction by an integer
 * kind: invoke switches on that kind, casts the two captured objects and the two call arguments to
 * the types that branch expects, and then acts. Most branches update views, start activities or
 * hand work to CoroutineRunner.launch, so the real work often finishes after invoke has returned.
 * Most branches return UnitValue.UNIT. Kind 5 returns the loader's result, and a few error paths
 * return null. Kind 5 also builds a nested kind-4 dispatcher, so instances can wrap one another.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.RoundedImageView;

import java.io.File;
import kotlin.Result;
import java.util.ArrayList;
import java.util.List;

/** Two-argument callback whose action is chosen by {@link #kind}. */
public final class ViewActionDispatcher implements DialogCallback {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, falls to the default layout-binding branch.
     */
    public final int kind;
    /**
     * Its type depends on kind. The casts happen only inside invoke, so a wrong pairing is not
     * caught at construction and surfaces as a ClassCastException when the callback fires.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores its arguments without checking them. Kind and both objects must match what the chosen
     * case casts them to.
     */
    public ViewActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The leading int is not stored; kind comes from the second argument, so (0, 5, a, b) builds a
     * kind-5 callback.
     */
    public ViewActionDispatcher(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The sheet is not stored. Only the two paddings, in dp, are kept, and case 28 converts them
     * to pixels when invoked.
     */
    public ViewActionDispatcher(SetAsDefaultSheet sheet, Integer paddingTop, Integer paddingBottom) {
        this(28, paddingTop, paddingBottom);
    }

    /**
     * Stores the drawable as first and the entry as second, the reverse of the parameter order,
     * which is the order case 26 reads them back.
     */
    public ViewActionDispatcher(PageCacheEntry entry, Drawable drawable) {
        this(26, drawable, entry);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Default result for every branch that completes normally; case 12 replaces it with null
        // when the backup file is missing.
        Object unit = UnitValue.UNIT;
        switch (this.kind) {
            case 0:
                HostState hostState = (HostState) this.first;
                PageCacheEntry entry = (PageCacheEntry) this.second;
                GalleryScreen screen = (GalleryScreen) obj;
                View view = (View) obj2;
                // LaunchBlock does the work in the host's scope, so invoke returns before the
                // entry is handled.
                CoroutineRunner.launch((TaskScope) hostState.scope, null, 0, new LaunchBlock(hostState, entry, null, 1), 3);
                return unit;
            case 1:
                ItemHolder holder = (ItemHolder) this.first;
                ItemInfo info = (ItemInfo) this.second;
                GalleryHost host = (GalleryScreen) obj;
                View view2 = (View) obj2;
                TextView textView = (TextView) view2.findViewById(R.id.header_text_view);
                ImageView imageView = (ImageView) view2.findViewById(R.id.icon_image_view);
                // Both views are made fully transparent before the block is launched, so they stay
                // hidden until the launched block changes them.
                textView.setAlpha(0.0f);
                imageView.setAlpha(0.0f);
                // The colour map is read from the static catalog at tap time, not when the
                // callback was built.
                PackageMap colors = AppIconCatalog.colorsByPackage;
                CoroutineRunner.launch(host.dispatcher, null, 0, new FadeBlock(textView, imageView, holder, info, colors, null), 3);
                return unit;
            case 2:
                OwnerState owner = (OwnerState) this.first;
                PreviewAdapter adapter = (PreviewAdapter) this.second;
                GalleryScreen screen2 = (GalleryScreen) obj;
                Selection selection = (Selection) obj2;
                // An equal selection does nothing. On a change the new value is stored first, then
                // the screen refreshes, then RefreshBlock is launched, so the launched block
                // already sees the new selection.
                if (!selection.equals((Selection) owner.value)) {
                    owner.value = selection;
                    screen2.refresh();
                    CoroutineRunner.launch(screen2.dispatcher, null, 0, new RefreshBlock(adapter, screen2, null, 0), 3);
                }
                return unit;
            case 3:
                VectorSpec vectorSpec = (VectorSpec) this.first;
                StyleSpec style = (StyleSpec) this.second;
                FrameScope frameScope = (FrameScope) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags split into the low bit and a test on the two low bits: 3 gives
                // accepts(1, true), 2 gives accepts(0, false), 0 gives accepts(0, true).
                if (frameScope.accepts(intValue & 1, (intValue & 3) != 2)) {
                    ArrayList items = vectorSpec.items;
                    int size = items.size();
                    int index = 0;
                    // The index is advanced before the element is cast, so the loop always moves
                    // forward even though the body may return early.
                    while (index < size) {
                        Object item0 = items.get(index);
                        index++;
                        PathSpec spec = (PathSpec) item0;
                        boolean visible = frameScope.isVisible(spec);
                        Object section = frameScope.pendingState();
                        // The path string is parsed again only when the spec is visible or the
                        // pending state is the UNIT sentinel. Otherwise the previously stored
                        // section is reused as the path list.
                        if (visible || section == Sentinel.UNIT) {
                            Holder holder2 = new Holder(13);
                            String path = spec.path;
                            ArrayList arrayList = (ArrayList) holder2.value;
                            if (arrayList == null) {
                                ArrayList arrayList2 = new ArrayList();
                                holder2.value = arrayList2;
                                arrayList = arrayList2;
                            } else {
                                arrayList.clear();
                            }
                            // Parsing fills the holder's list in place; the list is cleared first
                            // if it exists, so leftover commands from an earlier parse cannot leak
                            // in.
                            holder2.parse(path, arrayList);
                            section = (ArrayList) holder2.value;
                            // Falls back to the shared empty list when parsing left no list, so
                            // drawing still gets a List.
                            if (section == null) {
                                section = EmptyLists.value;
                            }
                            frameScope.setItems(section);
                        }
                        List targetList = (List) section;
                        int fillKind = EnumIndex.toIndex(spec.value);
                        // Fill index 0 uses style.first, 1 uses style.second, and any other index
                        // gives no fill.
                        SolidFill fill = fillKind != 0 ? fillKind != 1 ? null : new SolidFill(style.second) : new SolidFill(style.first);
                        SolidFill stroke;
                        // A stroke is created only when the kind table maps the spec's value to 3;
                        // every other mapping draws without a stroke.
                        switch (KindMap.values[EnumIndex.toIndex(spec.value)]) {
                            case 3:
                                stroke = new SolidFill(style.third);
                                break;
                            default:
                                stroke = null;
                                break;
                        }
                        float f = style.width;
                        int styleA = EnumIndex.toIndex(spec.styleA);
                        int joinA;
                        // Maps enum indexes 0, 1 and 2 straight to join codes 0, 1 and 2. Any
                        // other index reports an unexpected branch and returns null, ending the
                        // loop and skipping the remaining specs.
                        if (styleA != 0) {
                            if (styleA != 1) {
                                if (styleA != 2) {
                                    ErrorReporter.unexpectedBranch();
                                    return null;
                                }
                                joinA = 2;
                            } else {
                                joinA = 1;
                            }
                        } else {
                            joinA = 0;
                        }
                        // Same 0/1/2 mapping and early null return as for styleA, applied to the
                        // second style value.
                        int styleB = EnumIndex.toIndex(spec.styleB);
                        int joinB;
                        if (styleB != 0) {
                            if (styleB != 1) {
                                if (styleB != 2) {
                                    ErrorReporter.unexpectedBranch();
                                    return null;
                                }
                                joinB = 2;
                            } else {
                                joinB = 1;
                            }
                        } else {
                            joinB = 0;
                        }
                        // Draws one spec with the computed fill, stroke, width and both join
                        // codes; the other numeric arguments are passed as zero.
                        PathPainter.draw(targetList, null, fill, 0.0f, stroke, 0.0f, f, joinA, joinB, 0.0f, 0.0f, frameScope, 0);
                    }
                } else {
                    // When the scope rejects these flags, nothing is drawn and the scope is told
                    // to skip.
                    frameScope.skip();
                }
                return unit;
            case 4:
                ContentBlock block = (ContentBlock) this.first;
                Frame frame = (Frame) this.second;
                FrameScope frameScope2 = (FrameScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same flag test as case 3; the block binds only when accepted.
                if (frameScope2.accepts(intValue2 & 1, (intValue2 & 3) != 2)) {
                    block.bind(frame, frameScope2, 0);
                } else {
                    frameScope2.skip();
                }
                return unit;
            case 5:
                ContentLoader loader = (ContentLoader) this.first;
                ContentBlock block2 = (ContentBlock) this.second;
                Request request = (Request) obj;
                Meta meta = (Meta) obj2;
                // Wraps block2 in a kind-4 callback capturing a Frame built from the request and
                // meta.key, so that kind 4 later binds block2 to that frame. Returns whatever load
                // returns, not unit.
                return loader.load(request, request.wrap(new ContentBlock(new ViewActionDispatcher(4, block2, new Frame(request, meta.key)), true, -431986394)), meta.key);
            case 6:
                PageDispatcher pageDispatcher = (PageDispatcher) this.first;
                Page page = (Page) this.second;
                Event event = (Event) obj;
                View view3 = (View) obj2;
                // The analytics event is logged even when no page dispatcher is present; only
                // opening the page depends on it.
                Analytics.logEvent(Category.Companion, "changelog_blogpost_opened");
                if (pageDispatcher != null) {
                    pageDispatcher.open(page);
                }
                return unit;
            case 7:
                Action action = (Action) this.first;
                ContentBlock block3 = (ContentBlock) this.second;
                FrameScope frameScope3 = (FrameScope) obj;
                ((Integer) obj2).getClass();
                // Runs the action with a kind value of 9 from ActionKinds; case 16 uses 1 in the
                // same way.
                ActionRunner.run(action, block3, frameScope3, ActionKinds.create(9));
                return unit;
            case 8:
                Failure failure = (Failure) this.first;
                Exception exception = (Exception) this.second;
                GalleryScreen screen3 = (GalleryScreen) obj;
                View view4 = (View) obj2;
                ErrorSink.report(failure.message(), exception);
                return unit;
            case 9:
                Binding binding = (Binding) this.first;
                Item item = (Item) this.second;
                View view5 = (View) obj;
                Result result = (Result) obj2;
                ((ClickHandler) binding.handler).invoke(result, item, view5);
                return unit;
            case 10:
                Binding binding2 = (Binding) this.first;
                Section sectionItem = (Section) this.second;
                View view6 = (View) obj;
                Result result2 = (Result) obj2;
                ((ClickHandler) binding2.handler).invoke(result2, sectionItem, view6);
                return unit;
            case 11:
                ItemsState itemsState = (ItemsState) this.first;
                DialogEntry dialogEntry = (DialogEntry) this.second;
                MenuSheet menu = (MenuSheet) obj;
                View view7 = (View) obj2;
                CoroutineRunner.launch((TaskScope) itemsState.scope, null, 0, new MenuActionBlock(itemsState, dialogEntry, null, 20), 3);
                return unit;
            case 12:
                BackupState backupState = (BackupState) this.first;
                File file = (File) this.second;
                GalleryScreen screen4 = (GalleryScreen) obj;
                View view8 = (View) obj2;
                // Existence is checked at tap time, so a file deleted after the callback was built
                // takes the logging branch.
                if (file.exists()) {
                    TaskQueue taskQueue = backupState.taskQueue;
                    // Wraps the file in work item kind 28 for the binding's command queue.
                    WorkItem workItem = new WorkItem(28, file);
                    ((CommandQueue) taskQueue).enqueue(workItem);
                } else {
                    DebugLog.log("Backup file must exist.");
                    // Returning null instead of unit signals that nothing was queued.
                    unit = null;
                }
                return unit;
            case 13:
                Intent intent = (Intent) this.first;
                ShareContext shareContext = (ShareContext) this.second;
                GalleryHost host2 = (GalleryScreen) obj;
                View view9 = (View) obj2;
                // The chooser title comes from the captured context's resources, while the
                // activity is launched from the host's context.
                ActivityLauncher.launch(Intent.createChooser(intent, shareContext.context.getText(R.string.share_backup)), host2.context, null);
                return unit;
            case 14:
                ArrayList arrayList4 = (ArrayList) this.first;
                ShareContext shareContext2 = (ShareContext) this.second;
                GalleryHost host3 = (GalleryScreen) obj;
                View view10 = (View) obj2;
                // The first intent is the chooser target; the stored list is left as it is, so every tap
                // offers the same choices.
                Intent createChooser = Intent.createChooser((Intent) arrayList4.get(0), shareContext2.context.getText(R.string.upload_backup));
                // Any remaining intents become extra initial choices: a list of three gives one
                // target plus two extras, and a list of one gives an empty array. An empty list
                // throws IndexOutOfBoundsException at get(0).
                createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList4.subList(1, arrayList4.size()).toArray(new Intent[0]));
                ActivityLauncher.launch(createChooser, host3.context, null);
                return unit;
            case 15:
                ChangeSink changeSink = (ChangeSink) this.first;
                ChangeInfo changeInfo = (ChangeInfo) this.second;
                // The integer is passed unchanged to the tracker with each tracked change.
                int intValue3 = ((Integer) obj).intValue();
                // Routes by the runtime type of obj2: a Tag is bound, Ignored is dropped, a Change
                // or SelectionState is tracked first and then applied or dispatched, and any other
                // type is silently ignored.
                if (obj2 instanceof Tag) {
                    ((Sink) changeSink.resolver).bind((Tag) obj2);
                } else if (!(obj2 instanceof Ignored)) {
                    if (obj2 instanceof Change) {
                        Tracker.track(changeInfo, intValue3, obj2);
                        changeSink.applyChange((Change) obj2);
                    } else if (obj2 instanceof SelectionState) {
                        Tracker.track(changeInfo, intValue3, obj2);
                        ((SelectionState) obj2).dispatch();
                    }
                }
                return unit;
            case 16:
                ScreenBinding screenBinding = (ScreenBinding) this.first;
                ContentModifier modifier = (ContentModifier) this.second;
                FrameScope frameScope4 = (FrameScope) obj;
                ((Integer) obj2).getClass();
                ScreenRenderer.render(screenBinding, modifier, frameScope4, ActionKinds.create(1));
                return unit;
            case 17:
                String eventName = (String) this.first;
                String url = (String) this.second;
                GalleryHost host4 = (GalleryScreen) obj;
                View view11 = (View) obj2;
                // A null event name only skips logging; the URL is always opened with a VIEW
                // intent.
                if (eventName != null) {
                    Analytics.logEvent(Category.Companion, eventName);
                }
                ActivityLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse(url)), host4.context, null);
                return unit;
            case 18:
                Detail detail = (Detail) this.first;
                Drawable drawable = (Drawable) this.second;
                Event event2 = (Event) obj;
                View view12 = (View) obj2;
                // Cases 18 and 26 fill the same icon and text view ids; only the source of the
                // text differs.
                AppCompatImageView appCompatImageView = (AppCompatImageView) view12.findViewById(R.id.icon_image_view);
                ((TextView) view12.findViewById(R.id.content_text_view)).setText(detail.text);
                appCompatImageView.setImageDrawable(drawable);
                return unit;
            case 19:
                ReportData reportData = (ReportData) this.first;
                IconPackState iconPackState = (IconPackState) this.second;
                GalleryScreen screen5 = (GalleryScreen) obj;
                View view13 = (View) obj2;
                // The flag is set synchronously before IconPackBlock is launched, so it is true
                // while the block runs.
                reportData.value = true;
                CoroutineRunner.launch(iconPackState.environment, null, 0, new IconPackBlock(iconPackState, null, 18), 3);
                return unit;
            case 20:
                PreviewAdapter adapter2 = (PreviewAdapter) this.first;
                ThemeSource themeSource = (ThemeSource) this.second;
                GalleryHost host5 = (GalleryScreen) obj;
                View view14 = (View) obj2;
                Scope scope = host5.dispatcher;
                // The holder wraps the given view; the adapter, background and scroll listener
                // below are all applied to its RecyclerView.
                RecyclerHolder recyclerHolder = new RecyclerHolder(view14);
                RecyclerView recyclerView = (RecyclerView) recyclerHolder.recyclerView;
                recyclerView.setAdapter(adapter2);
                HostContext hostContext = host5.context;
                dralalio.launcher.theming.ThemeManager themeManager = (dralalio.launcher.theming.ThemeManager) themeSource;
                // The themed context uses the theme settings and picks DARK or LIGHT from the
                // manager's dark flag; only the preview background drawable is loaded from it.
                Context context = ContextFactory.createThemedContext(hostContext, themeManager.settings().value, themeManager.dark ? ThemeMode.DARK : ThemeMode.LIGHT);
                view14.setBackground(context.getDrawable(R.drawable.hsi_preview_background));
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Scrolls back to the first item when a layout manager is attached; without one
                // this step is skipped.
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                recyclerView.addOnScrollListener(new ScrollListener(2, recyclerHolder));
                // Items are loaded only when the adapter is empty, so reopening a filled preview
                // keeps its current items.
                if (adapter2.items.size() == 0) {
                    CoroutineRunner.launch(scope, null, 0, new LoadBlock(adapter2, context, host5, recyclerHolder, null, 4), 3);
                }
                return unit;
            case 21:
                NotificationPrompt prompt = (NotificationPrompt) this.first;
                MenuItemEntry menuItem = (MenuItemEntry) this.second;
                MenuSheet menu2 = (MenuSheet) obj;
                View view15 = (View) obj2;
                // Permission is requested only when the feature flag requires it and it is not yet
                // granted. Otherwise the menu task is submitted straight away.
                if (FeatureFlags.notificationPermissionRequired && !((PermissionGate) prompt.context).check("android.permission.POST_NOTIFICATIONS")) {
                    CoroutineRunner.launch(prompt.scope, null, 0, new PermissionRequestBlock(prompt, menu2, null, 19), 3);
                } else {
                    TaskQueue.submit(prompt.host, new Task(27, menuItem, prompt));
                }
                return unit;
            case 22:
                PlayerState playerState = (PlayerState) this.first;
                Cell cell = (Cell) this.second;
                Cell player = (Cell) obj;
                EventFlags flags = ((CellEvents) obj2).flags;
                // Bit 25 refreshes the snapshot after syncing the source, but only when its key
                // differs from Key.second and its state is not 1.
                if (flags.bits.get(25)) {
                    CellImpl source = (CellImpl) player;
                    source.sync();
                    if (!Equality.areEqual(source.key, Key.second) && source.state() != 1) {
                        playerState.getClass();
                        Snapshot snapshot = PlayerState.snapshotOf(cell);
                        playerState.snapshot.setValue(snapshot);
                    }
                }
                if (flags.bits.get(26)) {
                    // Bit 26 always clears the busy flag, regardless of the other bits.
                    playerState.busy.setValue(Boolean.FALSE);
                }
                if (flags.bits.get(2)) {
                    playerState.getClass();
                    CellImpl impl = (CellImpl) cell;
                    // Without support code 17 the timeline is treated as empty, which clears the
                    // current uid.
                    TimelineData timeline = impl.supports(17) ? impl.timeline() : TimelineData.EMPTY;
                    if (timeline.isEmpty()) {
                        playerState.currentUid = null;
                    } else {
                        PeriodSlot period = new PeriodSlot();
                        // When tracks can't be inspected or have no groups, the previous uid is
                        // kept only if its period still maps to the current window; otherwise the
                        // uid is taken from the current period.
                        if (!impl.supports(30) || impl.tracks().groups.isEmpty()) {
                            Object previousUid = playerState.currentUid;
                            if (previousUid != null) {
                                int periodIndex = timeline.indexOf(previousUid);
                                if (periodIndex != -1) {
                                    int windowIndex = timeline.period(periodIndex, period, false).windowIndex;
                                    if (impl.currentWindow() == windowIndex) {
                                        // Leaves before update, so an unchanged window does not
                                        // update the player state.
                                        return unit;
                                    }
                                }
                                playerState.currentUid = null;
                            }
                        } else {
                            playerState.currentUid = timeline.period(impl.currentPeriod(), period, true).uid;
                        }
                    }
                    playerState.update(cell);
                }
                return unit;
            case 23:
                Click click = (Click) this.first;
                ErrorSink errorSink = (ErrorSink) this.second;
                Target target = (TargetImpl) obj;
                View view16 = (View) obj2;
                CoroutineRunner.launch(ScopeUtils.scopeOf(target.owner), null, 0, new ClickBlock(click, errorSink, null, 8), 3);
                return unit;
            case 24:
                ToggleState toggleState = (ToggleState) this.first;
                ToggleViews toggleViews = (ToggleViews) this.second;
                View view17 = (View) obj;
                Toggle toggle = (Toggle) obj2;
                // Tapping a collapsed toggle expands it and collapses every other expanded toggle;
                // tapping an expanded one only collapses it.
                boolean wasExpanded = toggle.expanded;
                boolean expand = !wasExpanded;
                ((LayoutTransitioner) toggleState.transitioner).setExpanded((ConstraintLayout) toggleViews.rootLayout, expand);
                ((TimeSource) toggleState.timeSource).getClass();
                // One timestamp is shared by all entries replaced during this tap.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!wasExpanded) {
                    toggleState.entries.getClass();
                    int position = 0;
                    while (position < toggleState.entries.size) {
                        if (position < toggleState.entries.size) {
                            ToggleEntry toggleEntry = (ToggleEntry) toggleState.entries.get(position);
                            if ((toggleEntry instanceof Toggle) && toggleEntry != toggle) {
                                Toggle other = (Toggle) toggleEntry;
                                if (other.expanded) {
                                    toggleState.entries.replace(new Toggle(other.id, other.title, other.description, other.icon, other.extra, false, elapsedRealtime));
                                }
                            }
                            position++;
                        } else {
                            // Reached only if the entry count shrinks during the loop; the branch
                            // returns null without replacing the tapped toggle.
                            BoundsCheck.fail();
                            return null;
                        }
                    }
                }
                // Replaced with a new Toggle rather than mutated; only the expanded state and
                // timestamp change, the other fields are copied.
                toggleState.entries.replace(new Toggle(toggle.id, toggle.title, toggle.description, toggle.icon, toggle.extra, expand, elapsedRealtime));
                if (!wasExpanded) {
                    ConstraintLayout expandLayout = (ConstraintLayout) toggleViews.expandLayout;
                    // The expand area is offset by 20 dp converted to pixels, for example 40 px at
                    // density 2.0, and animated over 300 ms.
                    Animations.offset(0.0f, toggleState.context.getResources().getDisplayMetrics().density * 20.0f, 10, expandLayout, false).setDuration(300L);
                }
                return unit;
            case 25:
                Measure measure = (Measure) this.first;
                Range range = (Range) this.second;
                WidgetItem widgetItem = (WidgetItem) obj;
                Sizing sizing = (Sizing) obj2;
                MeasuredSize measuredSize = ((Cache) measure.cache).lookup(widgetItem).size;
                // The combined pixel value is divided by density and rounded, for example 300 px
                // at density 2.0 gives 150.
                sizing.width = Rounding.round(MathUtils.combine(range.minimum, measuredSize) / measure.context.getResources().getDisplayMetrics().density);
                return unit;
            case 26:
                // Kind 26 stores the drawable first and the entry second, as set up by the
                // two-argument constructor.
                PageCacheEntry entry2 = (PageCacheEntry) this.second;
                Drawable drawable2 = (Drawable) this.first;
                Event event3 = (Event) obj;
                View view19 = (View) obj2;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view19.findViewById(R.id.icon_image_view);
                ((TextView) view19.findViewById(R.id.content_text_view)).setText(entry2.title);
                appCompatImageView2.setImageDrawable(drawable2);
                return unit;
            case 27:
                IconPackLoader iconPackLoader = (IconPackLoader) this.first;
                PageCacheEntry entry3 = (PageCacheEntry) this.second;
                GalleryScreen screen6 = (GalleryScreen) obj;
                View view20 = (View) obj2;
                // The prefetch runs in the loader's own error-handling scope, not the screen's.
                CoroutineRunner.launch(iconPackLoader.errorHandler, null, 0, new PrefetchBlock(iconPackLoader, entry3, null, 0), 3);
                return unit;
            case 28:
                Number number = (Integer) this.first;
                Number number2 = (Integer) this.second;
                GalleryScreen screen7 = (GalleryScreen) obj;
                View view21 = (View) obj2;
                Drawable drawable3 = view21.getContext().getDrawable(R.drawable.set_as_default_before_and_after_illustration);
                ((RoundedImageView) view21.findViewById(R.id.image)).setImageDrawable(drawable3);
                int paddingTop = number.intValue();
                // Both paddings are converted from dp to pixels with the view's context; start and
                // end padding are kept as they are.
                Integer topPx = Dimens.dp(view21.getContext(), paddingTop);
                int paddingBottom = number2.intValue();
                Integer bottomPx = Dimens.dp(view21.getContext(), paddingBottom);
                view21.setPaddingRelative(view21.getPaddingStart(), topPx, view21.getPaddingEnd(), bottomPx);
                return unit;
            default:
                Params params = (Params) this.first;
                LayoutSpec layoutSpec = (LayoutSpec) this.second;
                GalleryScreen storeHost = (GalleryScreen) obj;
                View view22 = (View) obj2;
                HostContext hostContext2 = storeHost.context;
                // Three of the four padding values use material16 and one uses material8;
                // Paddings.apply decides which side each one goes to.
                int dp = Dimens.pixelSize(hostContext2, R.dimen.material16);
                int dp2 = Dimens.pixelSize(hostContext2, R.dimen.material8);
                int dp3 = Dimens.pixelSize(hostContext2, R.dimen.material16);
                int dp4 = Dimens.pixelSize(hostContext2, R.dimen.material16);
                Paddings.apply(view22, dp3, dp4, dp, dp2);
                Scope scope2 = storeHost.dispatcher;
                // The binding instance is not kept here. The five values from params are passed
                // through in order together with the host's scope.
                new ScreenViewBinding(storeHost, view22, scope2, layoutSpec, false, null, params.value, params.second, params.third, params.fourth, params.fifth);
                return unit;
        }
    }
}
