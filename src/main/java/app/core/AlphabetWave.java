package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The letters A to Z spread over the width, each lifted on one period of a sine wave. */
public final class AlphabetWave {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float amplitude;
    public int width;

    public AlphabetWave(int color, float textSize, float amplitude) {
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        this.amplitude = amplitude;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void draw(Canvas canvas) {
        float step = width / 26f;
        for (int i = 0; i < 26; i++) {
            float y = amplitude + paint.getTextSize() - amplitude * (float) Math.sin(2 * Math.PI * i / 26);
            canvas.drawText(String.valueOf((char) ('A' + i)), step * (i + 0.5f), y, paint);
        }
    }
}
