package unnamed;

import android.util.Log;

/**
 * Reports the outcome of one avatar image load; url is used only in the log message.
 */
public final class AvatarLoadListener implements ImageLoadListener {
   private final String url;
   private final AvatarViewHolder views;

   @Override
   public final void onLoadFailed(ImageLoadException exception) {
      // Logging is gated on the error level; fallback text is shown on every failure.
      if (Log.isLoggable("AvatarGlideListener", 6)) {
         String concat = "Could not load avatar: ".concat(this.url);
         Log.e("AvatarGlideListener", concat, exception);
      }

      this.views.setFallbackText("");
   }

   @Override
   public final void onSuccess() {
      AvatarViewHolder views = this.views;
      // On success, the loaded avatar's border color is copied from the holder.
      views.avatarView.a(false, 0, true);
      views.avatarView.d = views.borderColor;
   }

   public AvatarLoadListener(String url, AvatarViewHolder views) {
      this.url = url;
      this.views = views;
   }
}
