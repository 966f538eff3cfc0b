package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/** Hands an intent to its service as job work; null when the intent names no service. */
public final class JobIntentHelper {
    private static final int JOB_ID = 1000;

    public static ComponentName enqueue(Context context, Intent intent) {
        ComponentName service = intent.getComponent();
        if (service != null) {
            JobIntentService.enqueueWork(context, service, JOB_ID, intent);
        }
        return service;
    }
}
