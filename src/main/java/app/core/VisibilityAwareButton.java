package app.core;

import android.content.Context;
import android.widget.ImageButton;

/** A button that remembers the visibility its user asked for apart from animated changes. */
public class VisibilityAwareButton extends ImageButton {
    public int userSetVisibility;

    public VisibilityAwareButton(Context context) {
        super(context);
        this.userSetVisibility = getVisibility();
    }

    public void setVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userSetVisibility = visibility;
        }
    }
}
