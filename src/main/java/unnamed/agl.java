package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Interpolators that follow a path or a cubic Bezier curve from (0, 0) to (1, 1).
 */
public final class agl {
    private agl() {
    }

    public static Interpolator a(Path path) {
        return new PathInterpolator(path);
    }

    public static Interpolator c(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
