/*
 * Consumes a single tap only when it lands inside the bounds of the overlay that the host's
 * MediaView is showing and a tapAction is set; that action then runs.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.toolkit.mediaview.MediaView;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
  final ImageViewController controller;

  public TapGestureListener(ImageViewController imageViewController) {
    this.controller = imageViewController;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    Drawable drawable = this.controller.host.delegate.shownOverlay;
    Rect rect = drawable == null ? null : drawable.getBounds();
    // Touch coordinates are truncated to int. With no overlay shown, the tap is left unhandled.
    if (rect == null || !rect.contains((int) e.getX(), (int) e.getY())) {
      return false;
    }
    Runnable runnable = this.controller.tapAction;
    if (runnable == null) {
      return false;
    }
    runnable.run();
    return true;
  }
}
