/*
 * Runs TaskCallable in two roles, chosen by its first int. With 0 it writes a TextValue to an
 * app-private file through FileWriteRequest and FileStore. With 3 it applies a job outcome through
 * a TaskJob backed by a TaskStore over WorkManager's database. The tests check that each write
 * replaces the file and that a success stores the output and enqueues dependents. They also check
 * that an interruption puts the job back in the queue with its stop reason kept.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.WorkSpec;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    @Test
    public void writesTheValueAsUtf8AndKeepsOnlyTheLatest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileWriteRequest request = new FileWriteRequest(new FileStore(context, "value.txt"));
        // The first value is longer than the second and contains multi-byte UTF-8 characters. If
        // the file were not truncated on the next write, its leftover tail would break the
        // equality below.
        new TaskCallable(0, request, new TextValue("Grüße, longer value")).call();
        new TaskCallable(0, request, new TextValue("née")).call();
        try (FileInputStream in = context.openFileInput("value.txt")) {
            assertEquals("née", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aSuccessStoresTheOutputAndEnqueuesReadyDependentsAnInterruptionReEnqueues() throws Exception {
        // Runnable::run executes database work on the calling thread, so each state change is
        // visible as soon as call returns.
        androidx.work.impl.WorkDatabase db = androidx.work.impl.WorkDatabase.create(RuntimeEnvironment.getApplication(), Runnable::run, true);
        for (String id : new String[]{"work", "next", "other"}) {
            WorkSpec spec = new WorkSpec(id, "app.Worker");
            // "work" and "other" start RUNNING, while "next" starts BLOCKED.
            spec.state = id.equals("work") || id.equals("other") ? WorkInfo.State.RUNNING : WorkInfo.State.BLOCKED;
            db.workSpecDao().insertWorkSpec(spec);
        }
        // The dependency makes "next" wait on "work", so it can only be enqueued after "work"
        // succeeds.
        db.dependencyDao().insertDependency(new Dependency("next", "work"));
        TaskStore store = new TaskStore(new WorkDatabase(db));
        Data output = new Data.Builder().putString("result", "ok").build();

        // The success path returns false, marks "work" SUCCEEDED and stores the RetryInfo output
        // in the work spec.
        assertEquals(false, new TaskCallable(3, new ErrorEvent(new RetryFailure(new RetryInfo(output))), new TaskJob("work", store, new Options())).call());
        assertEquals(JobState.SUCCEEDED, store.getState("work"));
        assertEquals("ok", db.workSpecDao().getWorkSpec("work").output.getString("result"));
        // The only prerequisite of "next" has succeeded, so it moves from BLOCKED to ENQUEUED.
        assertEquals(JobState.ENQUEUED, store.getState("next"));

        // Interrupted with a stop reason and no retry flag: back to ENQUEUED, the reason kept.
        assertEquals(true, new TaskCallable(3, new ResultEvent(7), new TaskJob("other", store, new Options())).call());
        assertEquals(JobState.ENQUEUED, store.getState("other"));
        // The stop reason 7 from the ResultEvent is recorded in stopReasons for "other".
        assertEquals(Integer.valueOf(7), store.stopReasons.get("other"));
        db.close();
    }
}
