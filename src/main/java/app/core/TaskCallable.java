/*
 * Runs one of several background jobs chosen by taskKind, casting payload and extra to the types
 * that job needs. Kind 0 writes text to a private app file. Kind 1 sends a messaging-event intent
 * to this app's own handling service and reports a status code. Kind 2 loads an animation asset
 * synchronously, and any other kind applies a work event to a job's stored state. The result is
 * null, an Integer, the loader's result, or a Boolean (null for an unknown event), so callers must
 * cast to match the kind they built.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;


import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    /**
     * Selects the branch in call(): 0, 1 and 2 each have their own branch, and every other value
     * falls to the work-event branch.
     */
    public final int taskKind;
    /**
     * Per kind: the file write request, the Context, the animation view, or the work event.
     */
    public final Object payload;
    /**
     * Per kind: the text value, the event Intent, the asset name, or the job.
     */
    public final Object extra;

    public TaskCallable(int taskKind, Object payload, Object extra) {
        this.taskKind = taskKind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object call() throws IOException {
        Object value = null;
        switch (taskKind) {
            case 0:
            {
                FileWriteRequest writeRequest = (FileWriteRequest)payload;
                TextValue clipboardItem = (TextValue)extra;

                FileStore fileStore = writeRequest.fileStore;
                // Locking the store keeps two writes to the same store from interleaving.
                // MODE_PRIVATE replaces the file's earlier contents instead of appending to them.
                synchronized (fileStore) {
                    FileOutputStream stream = fileStore.context.openFileOutput(fileStore.fileName, Context.MODE_PRIVATE);
                    try {
                        // The bytes are the UTF-8 encoding of value.toString(). If the write
                        // fails, finally still closes the stream and the IOException propagates
                        // out of call().
                        stream.write(clipboardItem.value.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                break;
            }
            case 1:
            {
                Context context = (Context)payload;
                Intent messagingEvent = (Intent)extra;

                MessagingStore messagingStore = MessagingStore.getInstance();
                Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                ((ArrayDeque<Intent>) messagingStore.queue).offer(messagingEvent);
                // The package restriction keeps the intent inside this app even when no class name
                // is resolved below.
                Intent firebaseEvent = new Intent("com.google.firebase.MESSAGING_EVENT");
                firebaseEvent.setPackage(context.getPackageName());
                // The resolved name is cached under the store's lock, so after one success the
                // package manager is not asked again. A null result is not cached and is retried
                // on the next call.
                synchronized (messagingStore) {
                    if (messagingStore.cachedName != null) {
                        value = messagingStore.cachedName;
                    } else {
                        ResolveInfo serviceInfo = context.getPackageManager().resolveService(firebaseEvent, 0);
                        if (serviceInfo != null && serviceInfo.serviceInfo != null) {
                            // A resolved service is rejected if it belongs to another package or
                            // has no class name.
                            if (!context.getPackageName().equals(serviceInfo.serviceInfo.packageName) || serviceInfo.serviceInfo.name == null) {
                                value = null;
                            } else if (serviceInfo.serviceInfo.name.startsWith(".")) {
                                value = context.getPackageName() + serviceInfo.serviceInfo.name;
                                messagingStore.cachedName = (String)value;
                            } else {
                                value = serviceInfo.serviceInfo.name;
                                messagingStore.cachedName = (String)value;
                            }
                        } else {
                            value = null;
                        }
                    }
                }
                String serviceName = (String)value;
                if (serviceName != null) {
                    Log.isLoggable("FirebaseMessaging", Log.DEBUG);
                    firebaseEvent.setClassName(context.getPackageName(), serviceName);
                }
                int result;
                try
                {
                    ComponentName start;
                    // The store decides for this context whether the intent goes through the job
                    // helper or through a plain startService.
                    if (messagingStore.useJobScheduler(context)) {
                        start = JobIntentHelper.enqueue(context, firebaseEvent);
                    } else {
                        start = context.startService(firebaseEvent);
                    }
                    // Status codes: a null component gives 404, success gives -1,
                    // SecurityException gives 401 and IllegalStateException gives 402.
                    if (start == null) {
                        result = 404;
                    } else {
                        result = -1;
                    }
                }
                catch (SecurityException e)
                {
                    result = 401;
                }
                catch (IllegalStateException e)
                {
                    e.toString();
                    result = 402;
                }
                value = result;
                break;
            }
            case 2:
            {
                LottieAnimationView self = (LottieAnimationView)payload;
                String cacheKey = (String)extra;

                AnimationCallback compositionFactory =
                        LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                // With cacheComposition on, the loader gets "asset_" plus the name as its key, so
                // "a.json" becomes "asset_a.json". Otherwise the key passed is null.
                if (self.cacheComposition) {
                    Context context = self.getContext();
                    HashMap hashMap = AnimationLoader.cache;
                    value = AnimationLoader.loadAssetSync(context, cacheKey, "asset_" + cacheKey);
                } else {
                    value = AnimationLoader.loadAssetSync(self.getContext(), cacheKey, null);
                }

                break;
            }
            default:
            {
                TaskEvent event = (TaskEvent)payload;
                TaskJob job = (TaskJob)extra;

                String workSpecId = job.workSpecId;
                TaskStore store = job.store;
                Options options = job.options;
                // transition records whether the job was stopped or put back in the queue, and it
                // becomes the Boolean result. enumWorker is the ENQUEUED state used when queuing
                // again.
                boolean transition = false;
                JobState enumWorker = JobState.ENQUEUED;

                // An error event is judged against the job's stored state, which is read before
                // the transaction below runs.
                if (event instanceof ErrorEvent) {
                    Failure failure = ((ErrorEvent) event).failure;
                    JobState enumWorker2 = store.getState(workSpecId);

                    WorkDatabase database = store.database;
                    // This transaction runs before any state check, so it happens even when the
                    // state is null or finished.
                    DbHelper.runInTransaction(job.workManager.getDatabaseHolder().database,
                            false, true, new WorkIdAction(workSpecId, 2));

                    // A null or finished state changes nothing and returns false. A state that is
                    // neither running nor finished stops the job with -512.
                    if (enumWorker2 != null) {
                        if (enumWorker2 == JobState.RUNNING) {
                            // For a retry failure while running, and unless options report
                            // stopped, this work is marked SUCCEEDED, its retry info is stored as
                            // output, and its dependents are checked.
                            if (failure instanceof RetryFailure) {
                                int i = Tags.TAG;
                                Logger.get().getClass();

                                if (options.isStopped()) {
                                    job.complete();
                                } else {
                                    store.setState(JobState.SUCCEEDED, workSpecId);
                                    RetryInfo retryInfo = ((RetryFailure) failure).info;

                                    DbHelper.runInTransaction(database, false, true,
                                            new WorkOutputAction(23, retryInfo, workSpecId));
                                    // A single timestamp is taken so that every dependent put back
                                    // in the queue gets the same time.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    Scheduler scheduler = job.scheduler;

                                    // Re-enqueue dependents that were blocked only on this work
                                    for (String dependencyId : (List<String>) scheduler.getDependents(workSpecId)) {
                                        // A dependent is queued again only if it is BLOCKED and
                                        // the query with code 8 returns true. It is then set to
                                        // ENQUEUED and stamped with the shared time.
                                        if (store.getState(dependencyId) == JobState.BLOCKED
                                                && (Boolean) DbHelper.runInTransaction(scheduler.database,
                                                true, false, new WorkIdQuery(dependencyId, 8))) {
                                            int i2 = Tags.TAG;
                                            Logger.get().getClass();
                                            store.setState(enumWorker, dependencyId);
                                            DbHelper.runInTransaction(database, false, true,
                                                    new WorkTimeAction(currentTimeMillis, dependencyId, 7));
                                        }
                                    }
                                }
                            } else if (!(failure instanceof CancelFailure)) {
                                // Any other failure that is not a cancel fails the job with that
                                // failure, or only completes it if options report stopped.
                                int i = Tags.TAG;
                                Logger.get().getClass();
                                if (options.isStopped()) {
                                    job.complete();
                                } else {
                                    job.fail(failure);
                                }
                            } else {
                                // A cancel failure stops the job with -256 and counts as a
                                // transition.
                                int i = Tags.TAG;
                                Logger.get().getClass();
                                job.stop(-256);
                                transition = true;
                            }
                        } else if (!enumWorker2.isFinished()) {
                            job.stop(-512);
                            transition = true;
                        }
                    }
                } else if (event instanceof CancelEvent) {
                    // A cancel event fails the job unless options report stopped, and in either
                    // case the call returns false.
                    Failure failure2 = ((CancelEvent) event).failure;
                    int i4 = Tags.TAG;
                    Logger.get().getClass();
                    if (!options.isStopped()) {
                        job.fail(failure2);
                    } else {
                        job.complete();
                    }
                } else if (!(event instanceof ResultEvent)) {
                    // An event of unknown type ends the call with null instead of a Boolean.
                    BranchGuard.noBranchMatched();
                    return null;
                } else {
                    int result2 = ((ResultEvent) event).code;
                    // With retry enabled, the result code goes straight to stop() and counts as a
                    // transition.
                    if (Equality.areEqual(options.retryEnabled, Boolean.TRUE)) {
                        int i5 = Tags.TAG;
                        Logger.get().getClass();
                        job.stop(result2);
                        transition = true;
                    } else {
                        JobState enumWorker3 = store.getState(workSpecId);
                        // Otherwise a missing or finished job is left alone and false is returned.
                        if (enumWorker3 == null || enumWorker3.isFinished()) {
                            int i6 = Tags.TAG;
                            Logger instance4 = Logger.get();
                            Objects.toString(enumWorker3);
                            instance4.getClass();
                        } else {
                            int i7 = Tags.TAG;
                            Logger instance5 = Logger.get();
                            enumWorker3.toString();
                            instance5.getClass();

                            // An unfinished job is put back to ENQUEUED, with the code stored as
                            // its failure and its last run time set to -1.
                            store.setState(enumWorker, workSpecId);
                            store.setFailure(result2, workSpecId);
                            store.setLastRunTime(workSpecId, -1L);
                            transition = true;
                        }
                    }
                }

                value = transition;
                break;
            }
        }

        return value;
    }
}
