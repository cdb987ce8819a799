package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * What a controller that loads into a media view (zooms it, lays out its image) sees of the view:
 * its size and padding, its context, and what it shows now.
 */
public final class MediaViewHost {
  /** The view. */
  public final MediaView delegate;

  public MediaViewHost(MediaView view) {
    this.delegate = view;
  }

  public Context getContext() {
    return delegate.getContext();
  }

  public int getWidth2() {
    return delegate.getWidth();
  }

  public int getHeight2() {
    return delegate.getHeight();
  }

  public int getPaddingLeft2() {
    return delegate.getPaddingLeft();
  }

  public int getPaddingTop2() {
    return delegate.getPaddingTop();
  }

  public int getPaddingRight2() {
    return delegate.getPaddingRight();
  }

  public int getPaddingBottom2() {
    return delegate.getPaddingBottom();
  }

  /** The image that the view shows, or null. */
  public Bitmap getBitmap() {
    return delegate.getBitmap();
  }

  /** The animated image that the view shows, or null. */
  public FrameSequenceDrawable getAnimation() {
    return delegate.getFrameAnimation();
  }

  /** The drawable that the view shows in place of an image, or null. */
  public Drawable getDrawable() {
    return delegate.shownDrawable;
  }

  /** Says what the view shows, for the reader of the screen. */
  public void setContentDescription(CharSequence description) {
    delegate.setContentDescription(description);
  }
}
