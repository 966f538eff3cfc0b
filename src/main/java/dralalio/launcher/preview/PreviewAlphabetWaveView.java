/*
 * A FrameLayout that paints an optional AlphabetWave over its normal content and keeps the wave's
 * width in step with the view's own width. The setter stores the wave and requests a redraw, draw
 * paints the children first and then the wave, and each size change forwards the new width. While
 * the wave is null, the view behaves like a plain FrameLayout.
 */
package dralalio.launcher.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.AlphabetWave;

public final class PreviewAlphabetWaveView extends FrameLayout {
    public PreviewAlphabetWaveView(Context context) {
        // Flags 12 leave bit 2 clear (12 & 2 == 0), so the null attribute set passes through
        // unchanged.
        this(context, (AttributeSet) null, 12);
    }

    public PreviewAlphabetWaveView(Context context, AttributeSet attributeSet) {
        // Flags 8 also leave bit 2 clear, so inflated attributes reach FrameLayout.
        this(context, attributeSet, 8);
    }

    public PreviewAlphabetWaveView(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of the flags drops the attribute set.
        super(context, (i & 2) != 0 ? null : attributeSet, 0, 0);
        // A ViewGroup with no background may skip draw(), and clearing this flag keeps the wave
        // painting below.
        setWillNotDraw(false);
    }

    public AlphabetWave alphabetWave;

    @Override
    public final void draw(Canvas canvas) {
        // Calling super first puts the wave above the background and the children.
        super.draw(canvas);
        // Reading the public field once makes the null check and the call see the same wave.
        AlphabetWave alphabetWave = this.alphabetWave;
        if (alphabetWave != null) {
            alphabetWave.draw(canvas);
        }
    }

    public final AlphabetWave getAlphabetWave() {
        return alphabetWave;
    }

    @Override 
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        AlphabetWave alphabetWave = this.alphabetWave;
        if (alphabetWave != null) {
            // Only the new width is forwarded, and height changes are not passed on.
            alphabetWave.setWidth(i);
        }
    }

    public final void setAlphabetWave(AlphabetWave alphabetWave) {
        this.alphabetWave = alphabetWave;
        // Redraws so that a new wave, or the removal of one by passing null, shows on the next
        // frame.
        invalidate();
    }
}
