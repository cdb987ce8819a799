/*
 * Glide listener for one avatar load. On failure it logs, but only when the tag is loggable at
 * ERROR, and then shows empty fallback text through the view holder. On success it switches the
 * avatar view's circle style and copies the holder's border color onto it. Both callbacks return
 * false, so Glide still applies its own failure or resource handling to the target.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AvatarLoadListener implements RequestListener {
   /**
    * Used only in the log message. Callers pass the real URL or a fixed label such as "bytes" or
    * "resId".
    */
   private final String url;
   private final AvatarViewHolder views;

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
      if (Log.isLoggable("AvatarGlideListener", Log.ERROR)) {
         String concat = "Could not load avatar: ".concat(this.url);
         Log.e("AvatarGlideListener", concat, exception);
      }

      this.views.setFallbackText("");
      return false;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      AvatarViewHolder views = this.views;
      views.avatarView.setCircleStyle(false, 0, true);
      views.avatarView.borderColor = views.borderColor;
      return false;
   }

   public AvatarLoadListener(String url, AvatarViewHolder views) {
      this.url = url;
      this.views = views;
   }
}
