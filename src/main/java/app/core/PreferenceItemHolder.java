package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

/** A preference row's views: its title and the frame holding its widget. */
public final class PreferenceItemHolder extends PreferenceViewHolder implements EventContext {
    public final View view;
    public final TextView title;
    public final ViewGroup widgetFrame;

    public PreferenceItemHolder(View itemView, int viewType) {
        super(itemView);
        view = itemView;
        title = itemView.findViewById(android.R.id.title);
        widgetFrame = itemView.findViewById(R.id.map_widget_frame);
    }
}
