/*
 * Runtime helpers that share no state except the meta-data cache. executeAsync hands a FetchTask
 * to an executor and returns a ListenableResult built on the CompletionSource that the task state
 * holds. queryCursor runs a content query and passes a non-empty cursor to a consumer. getMetaData
 * reads a service component's meta-data bundle and caches it per application context.
 * currentTimeNanos reads the elapsed-time clock chosen by clockType.
 */
package app.core;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.core.EnumUnboxingUtility;
import kotlin.Unit;

public final class AppRuntimeUtil {
    /**
     * Held in getMetaData so the cachedContext and cachedMetadata pair is checked and replaced as
     * one unit.
     */
    public static final Object CACHE_LOCK = new Object();
    public static Context cachedContext;
    public static Bundle cachedMetadata;
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
            'd', 'e', 'f'};
    public final int clockType;

    public AppRuntimeUtil(int clockType) {
        this.clockType = clockType;
    }

    public static final ListenableResult executeAsync(final RequestData request, final String name, final Executor executor, final PendingAction action) {
        final ResultHolder holder = new ResultHolder(ListenableResult.DEFAULT);
        final TaskState state = new TaskState();
        state.timeSource = new TimeSource();
        final CompletionSource source = new CompletionSource(state);
        state.completion = source;
        // tag holds this class object until execute returns normally and only then becomes
        // Unit.INSTANCE, so it shows whether the hand-off finished.
        state.tag = EnumUnboxingUtility.class;
        try {
            executor.execute(new FetchTask(request, name, action, holder, state));
            state.tag = Unit.INSTANCE;
        }
        catch (Exception ex) {
            // If the executor throws while accepting the task, the exception goes to the completer
            // instead of the caller, and a result is still returned.
            source.completer.fail(ex);
        }
        return new ListenableResult(source);
    }

    public static final void queryCursor(final ContentResolver contentResolver, final Uri uri, final String[] projection, final String sortOrder, final Factory consumer) throws IOException {

        Cursor cursor;
        try {
            // A SecurityException, NullPointerException or SQLException is reported and treated
            // like a null cursor, so the consumer is not called; other exceptions propagate.
            cursor = contentResolver.query(uri, projection, null, null, sortOrder);
        } catch (final SecurityException e) {
            CrashReporter.report(e);
            cursor = null;
        } catch (final NullPointerException e) {
            CrashReporter.report(e);
            cursor = null;
        } catch (final SQLException e) {
            CrashReporter.report(e);
            cursor = null;
        }
        if (cursor == null) {
            return;
        }
        try {
            // An empty cursor is still closed below, but the consumer never sees it.
            if (cursor.getCount() != 0) {
                consumer.apply(cursor);
            }
        } catch (Throwable t) {
            // A throwable from the consumer closes the cursor through CursorCloser before the same
            // throwable is rethrown, so the close below runs only on success.
            CursorCloser.closeSuppressed(cursor, t);
            throw t;
        }
        cursor.close();
    }

    public static Bundle getMetaData(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (CACHE_LOCK) {
            // Compares by identity, so the lookup runs on the first call and again whenever a
            // different application context arrives.
            if (appContext != cachedContext) {
                TraceHelper.beginSection("CronetManifest#getMetaData fetching info");
                try {
                    ServiceInfo serviceInfo = null;

                    try {
                        PackageManager manager = appContext.getPackageManager();
                        ComponentName componentName = new ComponentName(appContext, "android.net.http.MetaDataHolder");
                        // Includes disabled components and both direct-boot states, so the lookup
                        // does not depend on those settings.
                        int flags = PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS
                                | PackageManager.MATCH_DIRECT_BOOT_UNAWARE | PackageManager.MATCH_DIRECT_BOOT_AWARE;
                        serviceInfo = manager.getServiceInfo(componentName, flags);
                    }
                    catch (PackageManager.NameNotFoundException ignored) {}
                    catch (NullPointerException ignored) {}

                    Bundle metaData = (serviceInfo != null) ? serviceInfo.metaData : null;
                    // A missing component, or one without meta-data, caches an empty Bundle, so
                    // later calls with the same context skip the lookup.
                    if (metaData == null) {
                        metaData = new Bundle();
                    }
                    // Both cache fields are written only after the lookup succeeds; a throwable
                    // leaves the earlier pair in place.
                    cachedMetadata = metaData;
                    cachedContext = appContext;
                } catch (Throwable t) {
                    try {
                        // A failure while ending the section is attached to the original throwable
                        // as suppressed instead of replacing it.
                        Trace.endSection();
                    } catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    throw t;
                }
                Trace.endSection();
            }
            return cachedMetadata;
        }
    }

    public final long currentTimeNanos() {
        switch (this.clockType) {
            default: {
                // Reached for any clockType other than 0: milliseconds are scaled to nanoseconds,
                // so 1500 ms becomes 1500000000 and the result moves in whole-millisecond steps.
                return SystemClock.elapsedRealtime() * (long) 1000000;
            }
            case 0: {
                return SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
