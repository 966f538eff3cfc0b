/*
 * Activity that runs base setup and layout initialization in onCreate and then finishes at once,
 * so it never stays open; its content view factory throws if it is ever called.
 */
package dralalio.launcher.sesame;

import android.os.Bundle;
import android.view.ViewGroup;

import app.core.BaseActivity;
import app.core.LayoutMode;

public final class SesameConfigActivity extends BaseActivity {
    @Override
    public final ViewGroup createContentView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final LayoutMode getLayoutMode() {
        return LayoutMode.NONE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initializeLayout();
        finish();
    }
}
