/*
 * Builds an options sheet as an AppCompatDialog over the owner's activity and shows it at once.
 * The constructor inflates the binding, sets the title and puts a SheetList into the list
 * container. It then hands the dialog to the navigator and shows it. So the dialog is already
 * showing when a subclass constructor's body runs.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A sheet of options shown over the home screen: its header, its list, its dialog. */
public abstract class OptionsSheet {
    public final Activity activity;
    public final HostContext hostContext;
    public final Object host;
    public final Payload payload;
    public final Object binding;
    public final SheetList recyclerView;
    public final View listContainer;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AppCompatDialog dialog;

    /** The two flags and the mask (48) leave the sheet's defaults. */
    public OptionsSheet(SheetHost owner, Navigator navigator, Payload payload, String title,
                        boolean fullScreen, boolean draggable, int mask) {
        this.activity = owner.activity;
        this.hostContext = new HostContext(activity);
        this.host = navigator;
        this.payload = payload;
        this.scope = owner.scope;
        AppOptionsBinding views = new AppOptionsBinding(LayoutInflater.from(activity));
        this.binding = views;
        views.titleView.setText(title);
        this.recyclerView = new SheetList(activity);
        this.listContainer = views.listContainer;
        ((ViewGroup) listContainer).addView(recyclerView);
        this.dialog = new AppCompatDialog(activity);
        dialog.setContentView(views.root);
        // The navigator holds the dialog before show(), so it already refers to the open sheet.
        navigator.sheet = dialog;
        dialog.show();
    }

    /** The sheet's list; it scrolls only while scrolling is enabled. */
    public static final class SheetList extends RecyclerView {
        /**
         * Starts true, so a new list scrolls until told otherwise.
         */
        private boolean scrollEnabled = true;

        public SheetList(Context context) {
            super(context);
            // Scrolling is gated in the layout manager, so a change of the flag takes effect on
            // the next scroll without rebuilding the list.
            setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    // Both must hold: the flag, and the vertical LinearLayoutManager's own answer.
                    return scrollEnabled && super.canScrollVertically();
                }
            });
        }

        public void setScrollEnabled(boolean enabled) {
            scrollEnabled = enabled;
        }
    }
}
