/*
 * A value type for when one property animates. Equality and hashing cover the delay, duration,
 * repeat count and repeat mode, and compare the interpolator by its class rather than by its
 * instance.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** When one property of a motion spec animates: its delay, duration, curve and repeats. */
public final class AnimationTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    public int repeatCount;
    /**
     * 1 is ValueAnimator.RESTART, and repeatCount starts at 0, so by default nothing repeats.
     */
    public int repeatMode = 1;

    public AnimationTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationTiming)) {
            return false;
        }
        AnimationTiming other = (AnimationTiming) obj;
        // Interpolators match by class only, so two separate instances of the same interpolator
        // class compare equal even if they are set up differently; two null interpolators also
        // match.
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && interpolatorClass() == other.interpolatorClass();
    }

    private Class<?> interpolatorClass() {
        return interpolator == null ? null : interpolator.getClass();
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(delay);
        result = 31 * result + Long.hashCode(duration);
        // Hashing the interpolator's class, with 0 for null, keeps hashCode consistent with
        // equals.
        result = 31 * result + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        return "AnimationTiming{delay=" + delay + ", duration=" + duration + ", interpolator="
                + interpolatorClass() + ", repeatCount=" + repeatCount + ", repeatMode=" + repeatMode + "}";
    }
}
