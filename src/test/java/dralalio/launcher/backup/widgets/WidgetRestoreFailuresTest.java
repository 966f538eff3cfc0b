/*
 * Checks the restore failure messages and that HaltingWidgetAction.resume rethrows a failed
 * result. The component name is appended in parentheses only when one is given, and the
 * configuration failure always carries its fixed reason in parentheses.
 */
package dralalio.launcher.backup.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.core.FlowKernel;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRestoreFailuresTest {
    @Test
    public void failureMessages() {
        assertEquals("Parts of the system are not available (widget host)", new WidgetRestoreException.SystemComponentUnavailable(null, "widget host").getMessage());
        assertEquals("Parts of the system are not available", new WidgetRestoreException.SystemComponentUnavailable(null, null).getMessage());
        assertEquals("Widget requires user configuration (User canceled necessary initial widget configuration)", new WidgetRestoreException.WidgetRequiresConfiguration(0).getMessage());
    }

    @Test
    public void restartRethrowsAFailedResultBeforeExiting() {
        IOException failure = new IOException("restore failed");
        // IOException has no equals override, so this checks that resume throws the very exception
        // object from the failed result, not a wrapper.
        assertEquals(failure, assertThrows(IOException.class, () -> new HaltingWidgetAction(3, null).resume(FlowKernel.failure(failure))));
    }
}
