package dralalio.launcher.backup.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;

import app.core.FlowKernel;
import dralalio.launcher.widget.UserCanceledWidgetCreationException;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetRestorerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(context);
    private final WidgetRestorer restorer = new WidgetRestorer(context.getPackageManager(), widgets, new AppWidgetHost(context, 1));
    private final ComponentName clock = new ComponentName("com.clock", "com.clock.Widget");

    private AppWidgetProviderInfo install(ComponentName provider, boolean needsConfiguration) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = provider.getPackageName();
        shadowOf(context.getPackageManager()).installPackage(pkg);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        info.configure = needsConfiguration ? new ComponentName(provider.getPackageName(), "Configure") : null;
        return info;
    }

    @Test
    public void restoreBindsOrFailsWithTheReason() throws Exception {
        assertTrue(assertThrows(WidgetRestoreException.class, () -> restorer.restore(clock)) instanceof WidgetRestoreException.AppNotInstalled);
        AppWidgetProviderInfo info = install(clock, false);
        assertTrue(assertThrows(WidgetRestoreException.class, () -> restorer.restore(clock)) instanceof WidgetRestoreException.AppDoesNotSupportWidget);

        shadowOf(widgets).addInstalledProvider(info);
        shadowOf(widgets).setAllowedToBindAppWidgets(false);
        WidgetRestoreException denied = assertThrows(WidgetRestoreException.class, () -> restorer.restore(clock));
        assertEquals("Permission to create widgets is missing", denied.getMessage());
        assertTrue(denied.getCause() instanceof UserCanceledWidgetCreationException);

        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        int id = restorer.restore(clock);
        assertEquals(clock, widgets.getAppWidgetInfo(id).provider);

        ComponentName notes = new ComponentName("com.notes", "com.notes.Widget");
        shadowOf(widgets).addInstalledProvider(install(notes, true));
        assertEquals("Widget requires user configuration", assertThrows(WidgetRestoreException.class, () -> restorer.restore(notes)).getMessage());
    }

    @Test
    public void failureMessages() {
        assertEquals("Parts of the system are not available (widget host)", new WidgetRestoreException.SystemComponentUnavailable(null, "widget host").getMessage());
        assertEquals("Parts of the system are not available", new WidgetRestoreException.SystemComponentUnavailable(null, null).getMessage());
        assertEquals("Widget requires user configuration (User canceled necessary initial widget configuration)", new WidgetRestoreException.WidgetRequiresConfiguration(0).getMessage());
    }

    @Test
    public void restartRethrowsAFailedResultBeforeExiting() {
        IOException failure = new IOException("restore failed");
        assertEquals(failure, assertThrows(IOException.class, () -> new HaltingWidgetAction(3, null).resume(FlowKernel.failure(failure))));
    }
}
