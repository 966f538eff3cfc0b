package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction on the host's content view. */
public final class FragmentTransactionBuilder {
    private final FragmentTransaction transaction;

    public FragmentTransactionBuilder(FragmentHost host) {
        transaction = host.manager.beginTransaction();
    }

    public void add(Bundle arguments, Class<? extends Fragment> fragment, String tag) {
        transaction.add(android.R.id.content, fragment, arguments, tag);
    }

    /** Puts the transaction on the back stack, so Back undoes it. */
    public void stage() {
        transaction.addToBackStack(null);
    }

    public void commit() {
        transaction.commit();
    }
}
