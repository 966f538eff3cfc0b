/*
 * Inflates the options sheet layout once and keeps the root and each child it looks up in final
 * fields. The sheet's code then reads views from this object instead of searching the view tree
 * again.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** The views of the options sheet (layout app_options). */
public final class AppOptionsBinding {
    public final View root;
    public final View headerView;
    public final TextView titleView;
    public final ImageView iconView;
    public final View editIndicator;
    public final View loadingView;
    public final View restoreButton;
    public final View listContainer;

    public AppOptionsBinding(LayoutInflater inflater) {
        // With a null parent, the root is not attached anywhere and its XML layout params are not
        // applied, so the caller must add root to a container.
        root = inflater.inflate(R.layout.app_options, null);
        headerView = root.findViewById(R.id.header);
        titleView = root.findViewById(R.id.header_text_view);
        iconView = root.findViewById(R.id.icon_image_view);
        editIndicator = root.findViewById(R.id.edit_indicator);
        loadingView = root.findViewById(R.id.loading_view);
        restoreButton = root.findViewById(R.id.restore_button);
        listContainer = root.findViewById(R.id.list_container);
    }
}
