package unnamed;

import android.view.animation.PathInterpolator;

/** A cubic-bezier timing curve that speeds up from rest. */
public final class EaseInInterpolator extends PathInterpolator {
  public EaseInInterpolator() {
    super(0.4f, 0f, 1f, 1f);
  }
}
