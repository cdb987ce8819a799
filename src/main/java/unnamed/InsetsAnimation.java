package unnamed;

import android.view.animation.Interpolator;

/**
 * An animation of window insets of the given types: its progress is a fraction from 0 to 1, and
 * the interpolated fraction is what the views follow.
 */
public final class InsetsAnimation {
  public final AnimationImpl impl;

  public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
    this.impl = new AnimationImpl(typeMask, interpolator, durationMillis);
  }

  public void setFraction(float fraction) {
    impl.setFraction(fraction);
  }

  public float getInterpolatedFraction() {
    return impl.getInterpolatedFraction();
  }
}
