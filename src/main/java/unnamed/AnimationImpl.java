package unnamed;

import android.view.animation.Interpolator;

/** The state of an {@link InsetsAnimation}: its inset types, interpolator, duration and progress. */
public final class AnimationImpl {
  private final int typeMask;
  private final Interpolator interpolator;
  private final long durationMillis;
  private float fraction;

  public AnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
    this.typeMask = typeMask;
    this.interpolator = interpolator;
    this.durationMillis = durationMillis;
  }

  public long getDurationMillis() {
    return durationMillis;
  }

  public void setFraction(float fraction) {
    this.fraction = fraction;
  }

  /** The fraction through the interpolator; the plain fraction when there is none. */
  public float getInterpolatedFraction() {
    return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
  }
}
