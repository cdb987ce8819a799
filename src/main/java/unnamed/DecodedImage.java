package unnamed;

import android.support.rastermill.FrameSequence;

/** An animated image as the loader decoded it: its frames. */
public final class DecodedImage {
  public final FrameSequence frames;

  public DecodedImage(FrameSequence frames) {
    this.frames = frames;
  }
}
