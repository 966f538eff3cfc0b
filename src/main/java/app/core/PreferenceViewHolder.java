/*
 * A base RecyclerView holder that PreferenceItemHolder extends; it adds nothing to ViewHolder.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public PreferenceViewHolder(View itemView) {
        super(itemView);
    }
}
