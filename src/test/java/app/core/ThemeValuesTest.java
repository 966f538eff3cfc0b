/*
 * Checks theme and style helpers against a context wrapped in AppTheme. The areas covered are the
 * dark palette colours, text styles applied to a TextView, font cache keys and equality, and
 * ActionBarBackgroundDrawable's drawing and outline. It also checks value equality of
 * WallpaperCategory and that the alphabet wave preview takes its view's width after layout.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.List;

import androidx.appcompat.widget.ActionBarContainer;

import dralalio.launcher.R;
import dralalio.launcher.preview.PreviewAlphabetWaveView;
import dralalio.launcher.text.RemoteFont;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeValuesTest {
    /**
     * Wrapping the application in AppTheme lets theme-dependent colours and styles resolve as they
     * do in the app.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void darkPaletteComesFromTheDarkColours() {
        DarkColors colors = DarkThemeColors.createDarkColors(new ThemeContext(context));
        assertEquals(context.getColor(R.color.niagara_blue_dark_surface_bg), colors.surfaceBg);
        assertEquals(context.getColor(R.color.niagara_blue_dark_on_accent_secondary), colors.onAccentSecondary);
        // The dark palette leaves text1 unset, so it keeps the UNSPECIFIED marker.
        assertEquals(ColorTokens.UNSPECIFIED, colors.text1);
    }

    @Test
    public void typographyStylesApplyTheirTokens() {
        assertEquals(StyleTokens.infoSize, StylePalette.infoStyle.fontSize, 0f);
        TextView view = new TextView(context);
        StylePalette.primaryStyle.applyTo(view);
        // The expected size is 57 sp converted with the display metrics; the 0.5 px tolerance
        // absorbs rounding.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 57, context.getResources().getDisplayMetrics());
        assertEquals(px, view.getTextSize(), 0.5f);
        // Letter spacing is in ems, so a tracking of -0.25 sp at a 57 sp size gives -0.25 / 57,
        // about -0.00439.
        assertEquals(-0.25f / 57, view.getLetterSpacing(), 1e-6f);
    }

    @Test
    public void fontKeysAndRemoteFonts() {
        FontOption option = new FontOption(new RemoteFont("Open Sans!!", 4), new TypefaceSpec(400, false));
        // The key in this case lowercases the name, turns the space into an underscore, drops the
        // punctuation and appends "_" plus the second RemoteFont value.
        assertEquals("open_sans_4", option.cacheKey());
        assertEquals(option, new FontOption(new RemoteFont("Open Sans!!", 4), new TypefaceSpec(400, false)));
        // A different second RemoteFont value is enough to make the options unequal.
        assertNotEquals(option, new FontOption(new RemoteFont("Open Sans!!", 5), new TypefaceSpec(400, false)));
        // RemoteFontSpec.of("Inter") must yield the same font as an explicit RemoteFont with 4, so
        // equality compares the wrapped fonts by value.
        assertEquals(new RemoteFontSpec(RemoteFontSpec.of("Inter")), new RemoteFontSpec(new RemoteFont("Inter", 4)));
    }

    @Test
    public void actionBarBackgroundPaintsTheContainersBackground() {
        ActionBarContainer container = new ActionBarContainer(context, null);
        ColorDrawable red = new ColorDrawable(Color.RED);
        red.setBounds(0, 0, 4, 4);
        container.setPrimaryBackground(red);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // With kind 0 the drawable paints the container's primary background, so the red fills the
        // bitmap.
        new ActionBarBackgroundDrawable(0, container).draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(1, 1));
        Canvas[] drawn = new Canvas[1];
        Canvas canvas = new Canvas(bitmap);
        // With kind 1 the drawable passes the very canvas it was given to the DrawDelegate.
        new ActionBarBackgroundDrawable(1, (DrawDelegate) c -> drawn[0] = c).draw(canvas);
        assertSame(canvas, drawn[0]);
    }

    @Test
    public void actionBarOutlineInSplitModeIsTheSplitBackgrounds() throws Exception {
        ActionBarContainer container = new ActionBarContainer(context, null);
        // mIsSplit is private, so reflection switches the container into split mode, where the
        // outline comes from the split background.
        Field split = ActionBarContainer.class.getDeclaredField("mIsSplit");
        split.setAccessible(true);
        split.setBoolean(container, true);
        ColorDrawable blue = new ColorDrawable(Color.BLUE);
        container.setSplitBackground(blue);
        // Bounds are set after the background is attached, and the outline still reports them, so
        // the bounds are read when getOutline runs.
        blue.setBounds(0, 0, 4, 2);
        Outline outline = new Outline();
        new ActionBarBackgroundDrawable(0, container).getOutline(outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 4, 2), rect);
    }

    @Test
    public void wallpaperCategoriesWithTheSameValuesAreEqual() {
        WallpaperCategory a = new WallpaperCategory("Nature", List.of("sea"), new HeaderItem(), new ThumbnailItem(), new SpacerItem());
        WallpaperCategory b = new WallpaperCategory("Nature", List.of("sea"), new HeaderItem(), new ThumbnailItem(), new SpacerItem());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // This category differs in both its name and a null last item.
        assertNotEquals(a, new WallpaperCategory("City", List.of("sea"), new HeaderItem(), new ThumbnailItem(), null));
    }

    @Test
    public void previewDrawsTheAlphabetWaveAcrossItsWidth() {
        PreviewAlphabetWaveView view = new PreviewAlphabetWaveView(context);
        AlphabetWave wave = new AlphabetWave(Color.WHITE, 20, 10);
        view.setAlphabetWave(wave);
        view.measure(View.MeasureSpec.makeMeasureSpec(260, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 260, 60);
        // Laying the view out at 260 px wide sets the wave's width to match.
        assertEquals(260, wave.width);
    }
}
