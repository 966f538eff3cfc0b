/*
 * Draws an action bar background from a container's fields, or passes drawing to a delegate. The
 * kind value fixed at construction picks the branch in draw and getOutline. Kind 0 reads target
 * through ActionBarFields. It uses the split background when split; otherwise it uses the main
 * background, plus the stacked one when stacked. Any other kind treats target as a DrawDelegate.
 * Alpha and color filter calls have no effect.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarFields;

public final class ActionBarBackgroundDrawable extends Drawable {
   /**
    * Picks the branch: 0 reads target as action bar fields, and any other value requires target to
    * be a DrawDelegate.
    */
   public final int kind;
   public final Object target;

   public ActionBarBackgroundDrawable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void applyBlendMode(int mode) {
   }

   private final void applyColorFilter(ColorFilter colorFilter) {
   }

   private final void applyTint(ColorFilter colorFilter) {
   }

   private final void applyAlpha(int alpha) {
   }

   @Override
   public final void draw(Canvas canvas) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            // A new ActionBarFields wrapper is created on every draw call, so nothing is kept
            // between calls.
            ActionBarFields container = new ActionBarFields(target);
            if (container.mIsSplit) {
               Drawable splitBackground = container.mSplitBackground;
               if (splitBackground != null) {
                  splitBackground.draw(canvas);
               }
            } else {
               Drawable background = container.mBackground;
               if (background != null) {
                  background.draw(canvas);
               }

               // The stacked background is drawn after the main one, so it paints over it. It is
               // drawn only when the container reports stacked, and a null drawable is skipped
               // either way.
               Drawable stackedBackground = container.mStackedBackground;
               if (stackedBackground != null && container.mIsStacked) {
                  stackedBackground.draw(canvas);
               }
            }
            break;
         // Any nonzero kind casts target to DrawDelegate, so a target of another type throws
         // ClassCastException here.
         default:
            ((DrawDelegate) target).draw(canvas);
      }
   }

   @Override
   public final int getOpacity() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            return 0;
         default:
            return 0;
      }
   }

   @Override
   public void getOutline(Outline outline) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ActionBarFields container = new ActionBarFields(target);
            // Uses the same split choice as draw but leaves out the stacked background. With no
            // matching drawable the outline is left untouched.
            if (container.mIsSplit) {
               if (container.mSplitBackground != null) {
                  container.mSplitBackground.getOutline(outline);
               }
            } else {
               Drawable background = container.mBackground;
               if (background != null) {
                  background.getOutline(outline);
               }
            }
            break;
         default:
            super.getOutline(outline);
      }
   }

   // Alpha is ignored by this drawable.
   @Override
   public final void setAlpha(int alpha) {
   }

   // Color filters are ignored by this drawable.
   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
   }
}
