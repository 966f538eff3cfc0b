package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentTransactionOp {
    public int Br3Cev25Q7d8f1Am5qcanyySpy;
    public int WVF07OSSVzFSdKd8iM3HlE;
    public int aYPVRbn04J9qv;
    public int ndqyc4oxwA3BYaAMzL;
    public int cmd;
    public Fragment fragment;
    public boolean fromExpandedOp;
    public Lifecycle.State currentMaxState;
    public Lifecycle.State oldMaxState;

    /**
     * Leaves both state fields null and every int at zero.
     */
    public FragmentTransactionOp() {
    }

    /**
     * Both states start as RESUMED and the flag stays false.
     */
    public FragmentTransactionOp(int code, Fragment target) {
        this.oldMaxState = Lifecycle.State.RESUMED;
        this.currentMaxState = Lifecycle.State.RESUMED;
        this.cmd = code;
        this.fragment = target;
        this.fromExpandedOp = false;
    }

    /**
     * The flag argument is never read; choosing this overload is what sets the flag to true.
     */
    public FragmentTransactionOp(int code, Fragment target, int flag) {
        this.oldMaxState = Lifecycle.State.RESUMED;
        this.currentMaxState = Lifecycle.State.RESUMED;
        this.cmd = code;
        this.fragment = target;
        this.fromExpandedOp = true;
    }
}
