/*
 * Checks that SesameConfigActivity finishes during onCreate without ever setting a content view:
 * after create() alone it is finishing and its content frame has no children.
 */
package dralalio.launcher.sesame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SesameConfigActivityTest {
    @Test
    public void finishesAtOnceWithoutAContentView() {
        SesameConfigActivity activity = Robolectric.buildActivity(SesameConfigActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
