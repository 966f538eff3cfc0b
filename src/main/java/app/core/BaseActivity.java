package app.core;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that builds its content view itself, as its layout mode says. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract ViewGroup createContentView();

    public abstract LayoutMode getLayoutMode();

    public void initializeLayout() {
        if (getLayoutMode() != LayoutMode.NONE) {
            setContentView(createContentView());
        }
    }
}
