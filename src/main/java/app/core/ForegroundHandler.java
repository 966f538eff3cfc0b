package app.core;

import androidx.work.impl.foreground.ForegroundProcessor;

/** WorkManager's foreground processor under the name the foreground updater uses. */
public interface ForegroundHandler extends ForegroundProcessor {
}
