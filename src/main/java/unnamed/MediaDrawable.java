package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;

/**
 * A loaded image as a media view draws it: scaled into its bounds by {@link #scaleType} (0 fits
 * the whole image, 1 fills the bounds and crops the rest), and faded in once when animated. A
 * still image is one frame (FrameDrawable).
 */
public final class MediaDrawable extends FrameDrawable {
  private static final long FADE_MILLIS = 250;

  public int scaleType;
  /** How often an animated image plays; negative plays it for ever. */
  public int loops = -1;
  /** 1 draws the image in grey, 0 in colour. */
  public int mode;
  private long fadeStart = -1;
  private final Rect source = new Rect();
  private final Rect target = new Rect();

  public MediaDrawable(Bitmap bitmap, Resources resources) {
    super(resources, bitmap);
  }

  /** With true, the image fades in over a quarter second from its next draw. */
  public void setAnimated(boolean animated) {
    fadeStart = animated ? 0 : -1;
  }

  @Override
  public void draw(Canvas canvas) {
    Bitmap bitmap = getBitmap();
    if (bitmap == null) {
      return;
    }
    Rect bounds = getBounds();
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    source.set(0, 0, width, height);
    target.set(bounds);
    float scaleX = bounds.width() / (float) width;
    float scaleY = bounds.height() / (float) height;
    if (scaleType == 1) {
      // Crops the side that overflows, keeping the middle.
      float scale = Math.max(scaleX, scaleY);
      int keepWidth = Math.round(bounds.width() / scale);
      int keepHeight = Math.round(bounds.height() / scale);
      source.set((width - keepWidth) / 2, (height - keepHeight) / 2,
          (width + keepWidth) / 2, (height + keepHeight) / 2);
    } else {
      float scale = Math.min(scaleX, scaleY);
      int drawWidth = Math.round(width * scale);
      int drawHeight = Math.round(height * scale);
      target.set(bounds.centerX() - drawWidth / 2, bounds.centerY() - drawHeight / 2,
          bounds.centerX() - drawWidth / 2 + drawWidth, bounds.centerY() - drawHeight / 2 + drawHeight);
    }
    if (mode == 1 && getPaint().getColorFilter() == null) {
      android.graphics.ColorMatrix grey = new android.graphics.ColorMatrix();
      grey.setSaturation(0);
      getPaint().setColorFilter(new android.graphics.ColorMatrixColorFilter(grey));
    } else if (mode != 1 && getPaint().getColorFilter() != null) {
      getPaint().setColorFilter(null);
    }
    int alpha = 255;
    if (fadeStart >= 0) {
      long now = SystemClock.uptimeMillis();
      if (fadeStart == 0) {
        fadeStart = now;
      }
      float done = (now - fadeStart) / (float) FADE_MILLIS;
      if (done >= 1) {
        fadeStart = -1;
      } else {
        alpha = (int) (255 * done);
        invalidateSelf();
      }
    }
    int oldAlpha = getPaint().getAlpha();
    getPaint().setAlpha(alpha * oldAlpha / 255);
    canvas.drawBitmap(bitmap, source, target, getPaint());
    getPaint().setAlpha(oldAlpha);
  }
}
