/*
 * Creates and binds the options sheet's row views in code, with no layout inflation. create
 * chooses the view class and size from the view type. bind then fills the row from an OptionItem
 * and wires clicks to a three-argument callback. The callback gets the item, the switch state (or
 * null) and the view.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

/** Row views of the options sheet: an action (0), a toggle (1), a divider (4), a note (5). */
public final class OptionViewFactory {
    public final Context context;
    private final int padding;

    public OptionViewFactory(Context context) {
        this.context = context;
        this.padding = Dimens.pixelSize(context, dralalio.launcher.R.dimen.material16);
    }

    public View create(int viewType) {
        // Every type other than 4 and 1 gets a TextView, so actions and notes share one class.
        // Switch extends TextView, and bind relies on that when it casts.
        View view = viewType == 4 ? new View(context) : viewType == 1 ? new Switch(context) : new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                viewType == 4 ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == 4) {
            view.setBackgroundColor(0x33808080);
        } else {
            // The vertical padding is half the horizontal; a padding of 32 px gives 32 at each
            // side and 16 above and below.
            view.setPadding(padding, padding / 2, padding, padding / 2);
        }
        return view;
    }

    public void bind(View view, OptionItem item, Function3 onClick) {
        // Dividers have no text or click, so binding stops here.
        if (item.viewType == 4) {
            return;
        }
        TextView text = (TextView) view;
        // When there is a summary it goes on a second line under the label.
        text.setText(item.summary == null ? item.label : TextUtils.concat(item.label, "\n", item.summary));
        Drawable icon = item.icon == 0 ? null : context.getDrawable(item.icon);
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        text.setCompoundDrawablePadding(padding);
        // The Switch cast needs toggle items to have been created with view type 1. The callback
        // reads isChecked after the click has flipped the switch, so it gets the new state.
        if (item instanceof ToggleOption) {
            ((Switch) view).setChecked(((ToggleOption) item).checked);
            view.setOnClickListener(v -> onClick.invoke(item, ((Switch) v).isChecked(), v));
        } else if (item.viewType != 5) {
            view.setOnClickListener(v -> onClick.invoke(item, null, v));
        }
    }
}
