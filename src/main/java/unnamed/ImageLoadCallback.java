/*
 * Sets a loaded bitmap as the first of a text view's four compound drawables and keeps the other
 * three as they were; the bitmap is wrapped with the binder context's resources, so it is sized
 * for that display density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class ImageLoadCallback implements ResourceCallback {
   public final ExploreCardBinder holder;
   public final TextView view;

   public ImageLoadCallback(ExploreCardBinder holder, TextView view) {
      this.holder = holder;
      this.view = view;
   }

   @Override
   public final void onResourceReady(Object target) {
      ExploreCardBinder holder = this.holder;
      TextView view = this.view;
      // The loaded resource must be a Bitmap, or this cast throws ClassCastException.
      Bitmap bitmap = (Bitmap) target;
      Resources resources = holder.context.getResources();
      BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
      Drawable[] old = CompoundDrawables.getDrawables(view);
      CompoundDrawables.setDrawables(view, drawable, old[1], old[2], old[3]);
   }
}
