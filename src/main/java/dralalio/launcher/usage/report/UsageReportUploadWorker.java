package dralalio.launcher.usage.report;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import app.core.ContinuationBase;
import app.core.CoroutineState;
import app.core.UploadContinuation;
import app.core.UploadState;
import dralalio.launcher.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the app usage events since the last upload to the usage report server, in batches kept as
 * files until the server took them (failed batches are sent again on the next run).
 */
public final class UsageReportUploadWorker extends CoroutineWorker {
    public static final String URL_KEY = "dralalio.launcher.key.USAGE_REPORT_URL";
    public static final String LAST_UPLOAD_KEY = "dralalio.launcher.key.USAGE_REPORT_LAST_UPLOAD";
    private static final long DAY = 86_400_000L;
    private static final int BATCH_SIZE = 200;
    private static final int MAX_RETRIES = 5;

    private final SharedPreferences settings;
    private final File reportDir;

    public UsageReportUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
        settings = PreferenceManager.getDefaultSharedPreferences(context);
        reportDir = new File(context.getFilesDir(), "usage_reports");
    }

    @Override
    public Object doWork(Continuation continuation) {
        long now = System.currentTimeMillis();
        return upload(settings.getLong(LAST_UPLOAD_KEY, now - DAY), now, now - 7 * DAY, continuation);
    }

    /** Sends the events of [sinceTime, endTime), and the kept batches younger than cutoffTime. */
    public final Object upload(long sinceTime, long endTime, long cutoffTime, Continuation continuation) {
        UploadContinuation frame;
        if (continuation instanceof UploadContinuation && (((UploadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UploadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UploadContinuation(this, continuation instanceof ContinuationBase
                    ? (ContinuationBase) continuation : new Completion(continuation));
        }
        Object result = frame.result;
        ResultKt.throwOnFailure(result);
        if (frame.label == 0) {
            frame.timestamp = System.currentTimeMillis();
            frame.retryCount = getRunAttemptCount();
            frame.sinceTime = sinceTime;
            frame.endTime = endTime;
            frame.cutoffTime = cutoffTime;
            frame.startTime = Math.max(sinceTime, cutoffTime);
            frame.sessionId = UUID.randomUUID();
            frame.events = readEvents(frame.startTime, endTime);
            frame.eventBatches = CollectionsKt.chunked(frame.events, BATCH_SIZE);
            try {
                writeBatches(frame);
            } catch (IOException | JSONException e) {
                return Result.failure();
            }
            settings.edit().putLong(LAST_UPLOAD_KEY, endTime).apply();
            frame.files = keptFiles(cutoffTime);
            frame.uploaded = new ArrayList();
            frame.failedFiles = new ArrayList();
            frame.state = UploadState.UPLOADING;
            frame.batchIndex = 0;
        } else {
            record(frame, result);
        }
        while (frame.batchIndex < frame.files.size()) {
            File file = (File) frame.files.get(frame.batchIndex);
            frame.label = 1;
            result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), () -> post(file), frame);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
            record(frame, result);
        }
        for (Object file : frame.uploaded) {
            ((File) file).delete();
        }
        frame.state = frame.failedFiles.isEmpty() ? UploadState.DONE : UploadState.FAILED;
        if (frame.state == UploadState.DONE) {
            return Result.success();
        }
        return frame.retryCount < MAX_RETRIES ? Result.retry() : Result.failure();
    }

    private static void record(UploadContinuation frame, Object sent) {
        Object file = frame.files.get(frame.batchIndex++);
        (Boolean.TRUE.equals(sent) ? frame.uploaded : frame.failedFiles).add(file);
    }

    private List<JSONObject> readEvents(long start, long end) {
        UsageStatsManager manager = getApplicationContext().getSystemService(UsageStatsManager.class);
        UsageEvents events = manager.queryEvents(start, end);
        List<JSONObject> out = new ArrayList<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.getNextEvent(event)) {
            try {
                out.add(new JSONObject().put("package", event.getPackageName()).put("class", event.getClassName())
                        .put("type", event.getEventType()).put("time", event.getTimeStamp()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private void writeBatches(UploadContinuation frame) throws IOException, JSONException {
        reportDir.mkdirs();
        int index = 0;
        for (Object batch : frame.eventBatches) {
            JSONObject report = new JSONObject().put("session", frame.sessionId.toString()).put("batch", index)
                    .put("from", frame.startTime).put("to", frame.endTime).put("events", new JSONArray((List) batch));
            try (OutputStream out = new FileOutputStream(new File(reportDir, frame.sessionId + "-" + index++ + ".json"))) {
                out.write(report.toString().getBytes("UTF-8"));
            }
        }
    }

    /** The batch files waiting for upload, oldest first; those older than the cutoff are dropped. */
    private List<File> keptFiles(long cutoffTime) {
        File[] files = reportDir.listFiles();
        List<File> kept = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            if (file.lastModified() < cutoffTime) {
                file.delete();
            } else {
                kept.add(file);
            }
        }
        kept.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        return kept;
    }

    private Boolean post(File file) {
        String url = settings.getString(URL_KEY, getApplicationContext().getString(R.string.usage_report_url));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(Files.readAllBytes(file.toPath()));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code / 100 == 2;
        } catch (IOException e) {
            return false;
        }
    }

    /** Hands the frame's outcome to a continuation of the coroutine library (the worker's caller). */
    static final class Completion extends ContinuationBase {
        Completion(Continuation continuation) {
            super(continuation);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
