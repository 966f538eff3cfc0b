/*
 * Helpers that stage device state for Robolectric tests. They register launchable activities with
 * the LauncherApps shadow and pump the main looper until a condition holds. They also fetch
 * objects from the app's Koin graph and run blocking calls on a worker thread. LauncherStart
 * installs its apps before building HomeActivity, then uses idleUntil so queued work finishes
 * before it reads the screen.
 */
package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.UserHandle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;

/** The device state tests set up: launchable apps as LauncherApps reports them. */
public final class Device {

    /**
     * Builds one activity named packageName + ".MainActivity" with the given label, then adds it
     * to the LauncherApps shadow for that user. Passing system sets FLAG_SYSTEM on its
     * ApplicationInfo; otherwise the flags are 0.
     */
    public static void installApp(UserHandle user, String packageName, String label, boolean system) {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".MainActivity";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        // The (Context, LauncherActivityInfoInternal) constructor is not public API, so it is
        // called through ReflectionHelpers. The internal record carries the activity and the user,
        // with null in its middle slot.
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(activity, null, user)));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, info);
    }

    /** Runs the main looper until the condition holds (background work included), for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // Each pass idles the main looper, tests the condition, and only then checks the deadline,
        // so a condition that turns true on the last idle still passes. The 10 ms sleep gives
        // other threads time to post their results.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The app's Koin instance of the type. */
    public static <T> T koin(Class<T> type) {
        // Koin's get takes a KClass, so the Java class is converted first; it passes no qualifier
        // and no parameters.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Runs the call on a background thread (the database refuses the main thread) and returns its result. */
    public static <T> T offMain(Callable<T> call) {
        try {
            // get() blocks until the call ends, so the result is ready on return. A failure inside
            // the call arrives wrapped in ExecutionException and is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
