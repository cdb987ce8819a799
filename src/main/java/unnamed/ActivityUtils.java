package unnamed;

import android.app.Activity;
import android.view.Window;

/** Readies an activity's window before its content is set. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * An out-of-box step shows its own header and bar, so its window gets no title bar; called
     * after onCreate's start and before the content is set.
     */
    public static void prepareActivity(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
