/*
 * Shared timing curves, plus two helpers for linear interpolation used by animation code.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator emphasizedInterpolator = new EaseInOutInterpolator();
    public static final TimeInterpolator standardInterpolator = new EaseInInterpolator();
    public static final TimeInterpolator emphasizedDecelerateInterpolator = new EaseOutInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static int lerpInt(int start, int end, float fraction) {
        // Rounds the scaled difference: start 10, end 20 and fraction 0.25 give 10 + round(2.5) =
        // 13.
        return start + Math.round((end - start) * fraction);
    }

    public static float clampedLerp(float start, float end, float minInput, float maxInput, float input) {
        // Inputs outside the range clamp to start or end, so equal minInput and maxInput never
        // reach the division; input 25 over 0..100 mapped to 0..1 gives 0.25.
        if (input <= minInput) {
            return start;
        }
        if (input >= maxInput) {
            return end;
        }
        return start + ((input - minInput) / (maxInput - minInput)) * (end - start);
    }
}
