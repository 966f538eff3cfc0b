package app.core;

import androidx.fragment.app.FragmentManager;

/** The fragment manager of a host activity. */
public final class FragmentHost {
    public final FragmentManager manager;

    public FragmentHost(FragmentManager manager) {
        this.manager = manager;
    }
}
