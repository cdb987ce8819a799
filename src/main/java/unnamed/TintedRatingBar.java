/*
 * A RatingBar whose ProgressBarDrawables helper reads the view's attributes and whose width
 * follows the star bitmap.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class TintedRatingBar extends RatingBar {
   private final ProgressBarDrawables drawables;

   public TintedRatingBar(Context context, AttributeSet attrs) {
      super(context, attrs, 2130969744);
      ThemeUtils.checkAppCompatTheme(this, this.getContext());
      this.drawables = new ProgressBarDrawables(this);
      this.drawables.applyAttributes(attrs, 2130969744);
   }

   @Override
   protected final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // With a source bitmap, the wanted width is the bitmap width times the star count, resolved
      // against the width spec; for example, 24 px and 5 stars ask for 120 px. The height stays as
      // measured.
      if (this.drawables.sourceBitmap != null) {
         this.setMeasuredDimension(View.resolveSizeAndState(this.drawables.sourceBitmap.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
      }
   }
}
