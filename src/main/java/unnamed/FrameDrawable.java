package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;

/**
 * A drawable that plays the frames of its image: while running, run() moves to the next frame
 * and schedules the one after it, FRAME_MILLIS apart; each time the last frame has shown, one of
 * the loopCount plays is used up, and with none left the drawable stops. reset() takes back the
 * frame that is scheduled. An image of one bitmap has one frame.
 */
public abstract class FrameDrawable extends BitmapDrawable implements Runnable {
  static final long FRAME_MILLIS = 100;

  /** Whether frames are being played. */
  public boolean running;
  /** The plays left. */
  public int loopCount;
  /** The frame shown. */
  public int frameIndex;

  protected FrameDrawable(Resources resources, Bitmap bitmap) {
    super(resources, bitmap);
  }

  /** The number of frames of the image. */
  protected int frameCount() {
    return 1;
  }

  public void reset() {
    unscheduleSelf(this);
  }

  /** Shows frame frameIndex and, if plays are left, schedules the next frame. */
  @Override
  public void run() {
    invalidateSelf();
    int next = frameIndex + 1;
    if (next >= frameCount()) {
      next = 0;
      loopCount--;
    }
    running = loopCount > 0;
    if (running) {
      frameIndex = next;
      scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
    }
  }
}
