/*
 * Receives the outcome of one image load started by an ImageViewController. Each instance takes
 * the next value of the controller's loadCounter when it is built. A result or error is applied
 * only if no newer load has already been applied. On success it shows a Bitmap or FrameSequence on
 * the host's MediaView, chosen by targetClass and messageId, then records its stamp and sets a
 * content description. onStarted and onError set pluralized descriptions with counts 2 and 3.
 * onError and onCancelled both end with refreshState.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.rastermill.FrameSequence;
import android.util.Log;

import com.google.android.libraries.toolkit.mediaview.MediaView;

import java.io.File;

public final class FrameSequenceLoadCallback implements ResourceCallback, ErrorCallback {
  private final Object extra;
  final ImageViewController controller;
  /**
   * This callback's load stamp, compared against controller.lastLoadTime.
   */
  private final long lastLoadTime;
  private final int messageId;
  private final Class targetClass;

  public final void onCancelled() {
    this.controller.refreshState();
  }

  public final void onStarted() {
    MediaViewHost objectDelegate = this.controller.host;
    objectDelegate.setContentDescription(ActivityUtil.getPluralizedLabel(objectDelegate.getContext().getResources(), this.messageId, 2));
  }

  public final void onResourceReady(Object result) {
    // Results from a load older than the last applied one are ignored.
    if (this.controller.lastLoadTime <= this.lastLoadTime) {
      if (this.targetClass == Bitmap.class) {
        Bitmap bitmap = (Bitmap) result;
        // The cases map messageId 2 to a bitmap shown with the placeholder and overlay, and
        // messageId 3 to one shown with the placeholder and no overlay. Any other messageId shows
        // the bitmap alone.
        switch (this.messageId - 1) {
          case 1:
            MediaView mediaView = this.controller.host.delegate;
            mediaView.showBitmap(bitmap, mediaView.placeholderDrawable, mediaView.overlayDrawable);
            break;
          case 2:
            MediaView mediaView2 = this.controller.host.delegate;
            mediaView2.showBitmap(bitmap, mediaView2.placeholderDrawable, null);
            break;
          default:
            this.controller.host.delegate.showBitmap(bitmap);
            break;
        }
      } else if (this.targetClass == FrameSequence.class) {
        FrameSequence frameSequence = (FrameSequence) result;
        // This switch has no default, so a frame sequence with any messageId other than 2 or 3
        // shows nothing, yet it still updates lastLoadTime below.
        switch (this.messageId - 1) {
          case 1:
            MediaView mediaView3 = this.controller.host.delegate;
            ImageTransformProto imageTransformProto = (ImageTransformProto) this.extra;
            // Animation is requested only when bit 2 of width is set and Utils.forNumber(mode)
            // returns 2.
            mediaView3.showFrames(frameSequence, null, (imageTransformProto.width & 2) != 0 ? Utils.forNumber(imageTransformProto.mode) == 2 : false);
            break;
          case 2:
            MediaView mediaView4 = this.controller.host.delegate;
            mediaView4.showFrames(frameSequence, mediaView4.placeholderDrawable, false);
            break;
        }
      } else if (this.targetClass == File.class) {
        // A File result is not displayed; it only advances lastLoadTime and the description.
        File file = (File) result;
      }
      // Example: loads A (stamp 1) and B (stamp 2); B is applied first and sets this to 2. When A
      // arrives, 2 <= 1 is false, so A is dropped.
      this.controller.lastLoadTime = this.lastLoadTime;
      MediaViewHost objectDelegate = this.controller.host;
      String string = objectDelegate.getContext().getResources().getString(ActivityUtil.getTitleResId(this.messageId));
      StringBuilder sb = new StringBuilder();
      TextAppender.append(sb, string);
      objectDelegate.setContentDescription(sb.toString());
    }
  }

  public final void onError(ErrorCodes loadError) {
    String valueOf = String.valueOf(loadError);
    int length = valueOf.length();
    // The extra 19 characters are only an initial capacity hint for the prefix.
    StringBuilder sb = new StringBuilder(length + 19);
    sb.append("onError: ");
    sb.append(valueOf);
    Log.e("AdvancedImageViewCtrl", sb.toString());
    // Errors from a load older than the last applied one are not shown.
    if (this.controller.lastLoadTime > this.lastLoadTime) {
      return;
    }
    MediaView mediaView = this.controller.host.delegate;
    mediaView.clearContent();
    mediaView.shownDrawable = mediaView.errorDrawable;
    mediaView.invalidate();
    MediaViewHost objectDelegate = this.controller.host;
    objectDelegate.setContentDescription(ActivityUtil.getPluralizedLabel(objectDelegate.getContext().getResources(), this.messageId, 3));
    this.controller.refreshState();
  }

  public FrameSequenceLoadCallback(ImageViewController imageViewController, Class targetClass, int messageId, Object extra) {
    this.controller = imageViewController;
    this.targetClass = targetClass;
    this.messageId = messageId;
    this.extra = extra;
    ImageViewController imageViewController2 = this.controller;
    // The stamp is taken at construction, so callbacks must be built in the order their loads
    // start.
    long counter = imageViewController2.loadCounter + 1;
    imageViewController2.loadCounter = counter;
    this.lastLoadTime = counter;
  }
}
