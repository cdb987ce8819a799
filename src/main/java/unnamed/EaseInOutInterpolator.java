package unnamed;

import android.view.animation.PathInterpolator;

/** A cubic-bezier timing curve that speeds up, then slows down. */
public final class EaseInOutInterpolator extends PathInterpolator {
  public EaseInOutInterpolator() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}
