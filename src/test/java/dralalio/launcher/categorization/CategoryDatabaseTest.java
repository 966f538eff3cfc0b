/*
 * Tests the app category database, a binary file in the app's files directory that holds a magic
 * int followed by package/category string pairs. Tests write that file directly, then either open
 * it through the provider or click the last row of the Behavior settings screen. The click opens
 * the database and shows a dialog counting categorized apps, or a toast when opening fails.
 * openFailures follows the exception chain for a bad access mode, a bad header and a pair cut
 * short.
 */
package dralalio.launcher.categorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import core.CategoryDatabaseProvider;
import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException;
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.settings.SettingsScreen;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File file = new File(context.getFilesDir(), "app_categories.db");

    /**
     * Writes the magic as a big-endian int, then each string with writeUTF's two-byte length
     * prefix. Strings alternate package and category, so an odd count leaves the last pair without
     * its category.
     */
    private void write(int magic, String... pairs) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(magic);
            for (String s : pairs) {
                out.writeUTF(s);
            }
        }
    }

    /**
     * Opens the Behavior screen and clicks its last adapter position, the categories row. It then
     * idles the looper so the dialog or toast gets posted.
     */
    private void clickCategoriesRow() {
        Intent intent = new Intent(context, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_SCREEN, SettingsScreen.BEHAVIOR.name());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // RecyclerView binds view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null.
        activity.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.list.layout(0, 0, 1080, 4000);
        activity.list.findViewHolderForAdapterPosition(activity.adapter.getItemCount() - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsRowOpensTheDatabaseThenShowsTheDialog() throws IOException {
        write(CategoryDatabaseProvider.MAGIC, "com.game", "GAME", "com.mail", "PRODUCTIVITY");
        clickCategoriesRow();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After the click, the provider that Koin hands out already holds the parsed map, so the
        // row went through that same provider.
        assertEquals("GAME", KoinJavaComponent.<CategoryDatabaseProvider>get(CategoryDatabaseProvider.class).getCategories().get("com.game"));
        // Two pairs were written, so the message counts 2 apps.
        assertEquals("2 apps have a category.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aMissingDatabaseIsReportedInsteadOfTheDialog() {
        clickCategoriesRow();
        // With no file the open fails, a toast reports the retrieval error, and no dialog is ever
        // created.
        assertEquals("App categories are unavailable: Error while retrieving the database", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void openFailures() throws IOException {
        CategoryDatabaseProvider provider = new CategoryDatabaseProvider(file);
        // Mode "w" fails with the AccessModeUnavailable singleton, checked by identity. Null and
        // "r" both get past this check and reach the file's contents below.
        assertSame(AppCategoryDatabaseProvider$DatabaseUnavailableException.AccessModeUnavailable.INSTANCE, assertThrows(Exception.class, () -> provider.open("w")));

        write(0x12345678);
        // A wrong magic fails as DatabaseRetrievalException, wrapping
        // CategoryDatabaseRetrievalException, which wraps the binary reader's exception with
        // status 1.
        Exception badHeader = assertThrows(Exception.class, () -> provider.open(null));
        assertTrue(badHeader instanceof AppCategoryDatabaseProvider$DatabaseUnavailableException.DatabaseRetrievalException);
        assertTrue(badHeader.getCause() instanceof CategoryDatabaseRetrievalException);
        assertTrue(badHeader.getCause().getCause() instanceof BinaryAppCategoryDatabaseException);
        assertEquals("status 1", badHeader.getCause().getCause().getMessage());

        // The magic is right but there is only a package with no category, so the reader fails
        // with status 2.
        write(CategoryDatabaseProvider.MAGIC, "com.cut");
        Exception cut = assertThrows(Exception.class, () -> provider.open("r"));
        assertEquals("status 2", cut.getCause().getCause().getMessage());
    }
}
