package app.core;

import android.graphics.Canvas;

/** What an ActionBarBackgroundDrawable of a kind other than 0 draws. */
public interface DrawDelegate {
    void draw(Canvas canvas);
}
