/*
 * Builds per-property animation timings from an animator resource named by a styled attribute.
 * fromAttributes inflates the resource and flattens an AnimatorSet into its child animators;
 * fromAnimators then records each ObjectAnimator's values and timing under its property name.
 * timingFor later looks a timing up by that name, and equality and hashing use the timings alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.ArrayMap;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public final class MotionSpec {
    /**
     * Keyed by property name, so a later animator for the same property replaces the earlier
     * entry.
     */
    private final ArrayMap<String, AnimationTiming> timings = new ArrayMap<>();
    private final ArrayMap<String, Object> propertyValues = new ArrayMap<>();

    /**
     * Returns null when the attribute is absent, has no resource id, inflates to null, or fails to
     * load or convert; an animator that is not an ObjectAnimator throws inside the try and so also
     * ends in null.
     */
    public static MotionSpec fromAttributes(Context context, TypedArray typedArray, int attrIndex) {
        if (!typedArray.hasValue(attrIndex)) {
            return null;
        }
        int id = typedArray.getResourceId(attrIndex, 0);
        if (id == 0) {
            return null;
        }
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are taken, so a nested set fails the
                // ObjectAnimator check and the whole spec becomes null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator == null) {
                return null;
            }
            List animatorList = new ArrayList();
            animatorList.add(animator);
            return fromAnimators(animatorList);
        } catch (Exception e) {
            Integer.toHexString(id);
            return null;
        }
    }

    private static MotionSpec fromAnimators(List animatorList) {
        MotionSpec spec = new MotionSpec();
        int count = animatorList.size();
        for (int i = 0; i < count; i++) {
            Object item = animatorList.get(i);
            if (!(item instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + String.valueOf(String.valueOf(item)));
            }
            ObjectAnimator animator = (ObjectAnimator) item;
            String propertyName = animator.getPropertyName();
            spec.propertyValues.put(propertyName, animator.getValues());
            String timingKey = animator.getPropertyName();
            AnimationTiming timing = new AnimationTiming(animator.getStartDelay(), animator.getDuration(), convertInterpolator(animator.getInterpolator()));
            timing.repeatCount = animator.getRepeatCount();
            timing.repeatMode = animator.getRepeatMode();
            spec.timings.put(timingKey, timing);
        }
        return spec;
    }

    // Swaps the framework's stock interpolators for the shared curves; any other interpolator is kept.
    private static TimeInterpolator convertInterpolator(TimeInterpolator interpolator) {
        // A missing interpolator also maps to the emphasized curve.
        if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
            return Interpolators.emphasizedInterpolator;
        }
        if (interpolator instanceof AccelerateInterpolator) {
            return Interpolators.standardInterpolator;
        }
        if (interpolator instanceof DecelerateInterpolator) {
            return Interpolators.emphasizedDecelerateInterpolator;
        }
        return interpolator;
    }

    public final AnimationTiming timingFor(String key) {
        // Throws IllegalArgumentException when no timing is stored under the key, including a key
        // whose stored value is null.
        if (timings.get(key) == null) {
            throw new IllegalArgumentException();
        }
        return timings.get(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // propertyValues are not compared, so two specs with equal timings but different values
        // are equal.
        return timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n" + getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + String.valueOf(timings) + "}\n";
    }
}
