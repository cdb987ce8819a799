/*
 * Mutable settings holder for an avatar request. Callers set its public fields directly, and the
 * helper methods switch its package-private flags. build() copies every value into a new
 * AvatarRequest, so later edits to the builder do not change that request. By default translation
 * and the overlay image are on and a background color resource is preset.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AvatarBuilder {
   public int elevationRes;
   public int shape;
   public int imageSize;
   public int imageRes;
   public boolean imageEnabled;
   /**
    * Passed to ColorResolver.getColor in AvatarRequest.applyStyle. clearBackgroundColor sets it to
    * zero, which removes the overlay's background entirely.
    */
   int backgroundColorRes = 2131101236;
   public int borderColorRes;
   public int borderWidthRes;
   public int avatarSize;
   public ViewGroup container;
   public Context context;
   boolean translate;
   /** A color value that tints the image overlay's background once enableBadgeTint is called. */
   public int badgeColor;
   boolean badgeTint;

   public AvatarBuilder() {
      this.translate = true;
      this.imageEnabled = true;
   }

   public final AvatarRequest build() {
      return new AvatarRequest(this);
   }

   public final void clearBackgroundColor() {
      this.backgroundColorRes = 0;
   }

   public final void enableBadgeTint() {
      this.badgeTint = true;
   }

   public final void disableTranslation() {
      this.translate = false;
   }
}
