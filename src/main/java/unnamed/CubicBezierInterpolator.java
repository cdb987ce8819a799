package unnamed;

import android.animation.TimeInterpolator;

/**
 * The easing of one keyframe segment, a CSS-style cubic Bezier curve from (0, 0) to (1, 1) through
 * (x1, y1) and (x2, y2). startFraction and fractionSpan record the segment of the whole animation
 * that it shapes; the animation framework hands it the fraction within that segment.
 */
public final class CubicBezierInterpolator implements TimeInterpolator {
    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;
    public float startFraction;
    public float fractionSpan = 1f;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float curve(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) {
            return 0f;
        }
        if (input >= 1f) {
            return 1f;
        }
        // x(t) rises from 0 to 1 for control x values in [0, 1], so bisection finds t.
        float low = 0f;
        float high = 1f;
        float t = input;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2f;
            if (curve(t, x1, x2) < input) {
                low = t;
            } else {
                high = t;
            }
        }
        return curve(t, y1, y2);
    }
}
