/*
 * A Factory whose apply runs one of several actions chosen by caseIndex. Case 0 draws a tinted
 * bitmap, case 2 prunes ControlTable entries, and case 3 measures a view at an offset. Case 1 and
 * any value outside 0 to 3 configure a DialogBuilder. capture0 and capture1 are fixed at
 * construction, and they and the apply argument are cast to the types the chosen case expects, so
 * a mismatched pairing fails with ClassCastException. intArg's role differs per case, and every
 * case returns Unit.INSTANCE.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import kotlin.Unit;
import dralalio.launcher.R;

public final class DispatchLambda implements Factory {
    public final int caseIndex;
    public final Object capture0;
    public final int intArg;
    public final Object capture1;

    public DispatchLambda(final int intArg, final int caseIndex, final Object capture0, final Object capture1) {
        this.caseIndex = caseIndex;
        this.capture0 = capture0;
        this.intArg = intArg;
        this.capture1 = capture1;
    }

    @Override
    public final Object apply(final Object capture2) {
        switch (this.caseIndex) {
            // Reached for any caseIndex other than 0 to 3. capture0 is the help key, capture1 the
            // negative button's handler, and intArg a text resource id used as the title.
            default: {
                final String key = (String)this.capture0;
                final ActionHandler actionHandler = (ActionHandler)this.capture1;
                final DialogBuilder dialogBuilder = (DialogBuilder)capture2;
                DialogBuilder.setHelpUrl(dialogBuilder, key);
                final Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(this.intArg));
                dialogBuilder.setContentView(R.layout.dialog_content_enable_setting, new LayoutLambda(7));
                DialogBuilder.setNegativeButton(dialogBuilder, context.getText(R.string.button_okay), null, false, false, null, actionHandler, 62);
                DialogBuilder.cancel(dialogBuilder);
                return Unit.INSTANCE;
            }
            case 3: {
                final LayoutBinder layoutBinder = (LayoutBinder)this.capture0;
                final Constraints constraints = (Constraints)this.capture1;
                final MeasurableView measurableView = (MeasurableView)capture2;
                final int width = layoutBinder.measurer.state.getWidth();
                int visible = width;
                // The width is clamped into 0..intArg before negation: width 250 with intArg 200
                // gives offset -200, and width -5 gives 0.
                if (width < 0) {
                    visible = 0;
                }
                final int limit = this.intArg;
                int clamped = visible;
                if (visible > limit) {
                    clamped = limit;
                }
                final int offset = -clamped;
                final boolean rtl = layoutBinder.rtl;
                int offsetX;
                // The offset goes on x for left-to-right and on y when rtl is set, so width 250
                // and limit 200 yield (-200, 0) or (0, -200).
                if (rtl) {
                    offsetX = 0;
                }
                else {
                    offsetX = offset;
                }
                int offsetY;
                if (rtl) {
                    offsetY = offset;
                }
                else {
                    offsetY = 0;
                }
                measurableView.measuring = true;
                MeasurableView.measure(measurableView, constraints, offsetX, offsetY);
                measurableView.measuring = false;
                return Unit.INSTANCE;
            }
            case 2: {
                final SelectionState selectionState = (SelectionState)this.capture0;
                final ControlTable set = (ControlTable)this.capture1;
                final SlotScope slotScope = (SlotScope)capture2;
                // Pruning runs only when groupIndex equals intArg, the table matches the state's
                // key and the scope is a TrackingScope; otherwise nothing changes.
                if (selectionState.groupIndex == this.intArg && Equality.matches(set, selectionState.key)) {
                    scan: {
                        if (slotScope instanceof TrackingScope) {
                            // Walk the control bytes group by group; a byte below 0x80 marks a full slot.
                            final long[] ctrl = set.ctrl;
                            // The final long of ctrl is never read as a group, and with fewer than
                            // two longs lastIndex is negative, so no slot is visited.
                            final int lastIndex = ctrl.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                while (true) {
                                    final long group = ctrl[i];
                                    int bitCount = 8;
                                    // The expression equals the mask constant only when no byte of
                                    // the group is below 0x80, so a group with no full slot is
                                    // skipped whole.
                                    if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                        // bitCount is 8 for groups before lastIndex and 7 at
                                        // lastIndex: with lastIndex 3, i 1 gives ~(-2) >>> 31 = 0,
                                        // while i 3 gives ~0 >>> 31 = 1.
                                        bitCount = 8 - (~(i - lastIndex) >>> 31);
                                        // Bytes come from a local copy of the group, so removals
                                        // during this pass do not change which slots of the group
                                        // are visited.
                                        long slotBits = group;
                                        for (int j = 0; j < bitCount; ++j, slotBits >>= 8) {
                                            if ((slotBits & 0xFFL) < 128L) {
                                                final int base = i << 3;
                                                // The slot index is group index times 8 plus byte
                                                // position, so byte 5 of group 2 maps to slot 21 in
                                                // both slots and tags.
                                                final Object o = set.slots[base + j];
                                                boolean shouldRemove = false;
                                                if (set.tags[base + j] != this.intArg) {
                                                    shouldRemove = true;
                                                }
                                                if (shouldRemove) {
                                                    final TrackingScope trackingScope = (TrackingScope)slotScope;
                                                    final Tracker tracker = trackingScope.tracker;
                                                    // Notifications run before the entry is removed:
                                                    // notifyAttach always, then, for a Trackable, a host
                                                    // detach when the tracker does not track it, then
                                                    // the state's listener if set.
                                                    ListenerUtil.notifyAttach(tracker, o, selectionState);
                                                    if (o instanceof Trackable) {
                                                        final Trackable trackable = (Trackable)o;
                                                        if (!tracker.isTracked(trackable)) {
                                                            ListenerUtil.notifyDetach(trackingScope.host, trackable);
                                                        }
                                                        final Tracker listener = selectionState.listener;
                                                        if (listener != null) {
                                                            listener.accept(o);
                                                        }
                                                    }
                                                }
                                                if (shouldRemove) {
                                                    set.remove(base + j);
                                                }
                                            }
                                        }
                                        // Only the group at lastIndex has bitCount 7, so finishing
                                        // it ends the scan; a skipped last group exits through the
                                        // check below instead.
                                        if (bitCount != 8) {
                                            break scan;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    ++i;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final IconPackState iconPackState = (IconPackState)this.capture0;
                final ReviewHolder reviewHolder = (ReviewHolder)this.capture1;
                final DialogBuilder dialogBuilder2 = (DialogBuilder)capture2;
                final int intArg = this.intArg;
                DialogBuilder.setHelpUrl(dialogBuilder2, "icon_assistant_icons_applied");
                DialogBuilder.setDialogCallback(dialogBuilder2, new NotifyIconsChangedCoroutine(iconPackState, null, 1));
                final Context context2 = dialogBuilder2.context;
                // intArg is both the plural quantity and the number formatted into the title.
                dialogBuilder2.setTitle(context2.getResources().getQuantityString(R.plurals.icon_assistant_icons_applied_title, intArg, new Object[] { intArg }));
                DialogBuilder.setMessage(dialogBuilder2, context2.getText(R.string.icon_assistant_icons_applied_message), 6);
                dialogBuilder2.helpUrl = "ICON_PACK";
                DialogBuilder.setNegativeButton(dialogBuilder2, context2.getText(R.string.button_great), null, false, false, null, null, 126);
                DialogBuilder.setPositiveButton(dialogBuilder2, context2.getText(R.string.review_changes), false, new ReviewClickListener(iconPackState, reviewHolder, null, 5), 6);
                dialogBuilder2.controller.positiveDismisses = true;
                return Unit.INSTANCE;
            }
            case 0: {
                final Bitmap bitmap = (Bitmap)this.capture0;
                final Rect rect = (Rect)this.capture1;
                final BitmapDrawer bitmapDrawer = (BitmapDrawer)capture2;
                final PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                final Paint paint = (Paint)bitmapDrawer.paintHolder.paint;
                // intArg is the tint colour; SRC_IN keeps the bitmap's alpha shape and fills it
                // with that colour.
                paint.setColorFilter(new PorterDuffColorFilter(this.intArg, mode));
                bitmapDrawer.draw(bitmap, rect, true);
                // Clearing the filter after drawing keeps the tint off later draws with the same
                // paint.
                paint.setColorFilter(null);
                return Unit.INSTANCE;
            }
        }
    }
}
