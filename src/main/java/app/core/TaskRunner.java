package app.core;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** WorkManager's task executor under the name the foreground updater uses. */
public interface TaskRunner extends TaskExecutor {
}
