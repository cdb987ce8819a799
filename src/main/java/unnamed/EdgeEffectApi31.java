/*
 * Static pass-throughs to the EdgeEffect stretch calls: create an effect, read its pull distance,
 * and pull by a distance. No state is kept.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/** The EdgeEffect calls that API 31 added; callers check the SDK level first. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {}

    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        return new EdgeEffect(context, attributeSet);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    /**
     * Returns how much of deltaDistance the effect took. That can be less than asked when the pull
     * shrinks an existing stretch.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
