/*
 * Declares one callback that restores state from an Android Bundle.
 */
package app.core;

import android.os.Bundle;

public interface StateRestorer {
    void restoreState(Bundle bundle);
}
