package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.view.View;

/** Options for starting an activity with an animation, on the framework's ActivityOptions. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** The new activity grows from the view, whole size width by height. */
    public static ActivityOptions makeFromView(View view, int width, int height) {
        return ActivityOptions.makeScaleUpAnimation(view, 0, 0, width, height);
    }

    public static ActivityOptions makeCustomAnimation(Context context, int enterAnimation, int exitAnimation) {
        return ActivityOptions.makeCustomAnimation(context, enterAnimation, exitAnimation);
    }
}
