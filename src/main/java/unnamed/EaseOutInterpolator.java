package unnamed;

import android.view.animation.PathInterpolator;

/** A cubic-bezier timing curve that slows down to rest. */
public final class EaseOutInterpolator extends PathInterpolator {
  public EaseOutInterpolator() {
    super(0f, 0f, 0.2f, 1f);
  }
}
