/*
 * Gives the overlay image an oval outline from (0, 0) to imageSize by imageSize. The holder's
 * current imageSize is read on every getOutline call, so later size changes are picked up.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CircleOutlineProvider extends ViewOutlineProvider {
   final AvatarViewHolder views;

   public CircleOutlineProvider(AvatarViewHolder views) {
      super();
      this.views = views;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      int imageSize = this.views.imageSize;
      outline.setOval(0, 0, imageSize, imageSize);
   }
}
