package unnamed;

import android.app.Activity;
import android.app.ActivityManager;

/**
 * Sets how the screen's task shows in the recent-tasks list: the label and the colour that the
 * caller sets, applied by {@link #apply()}.
 */
public final class SquareTaskHelper {
    private final Activity activity;
    public int colorRes;
    public String label;

    public SquareTaskHelper(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        this.activity.setTaskDescription(
                new ActivityManager.TaskDescription(this.label, null, this.activity.getColor(this.colorRes)));
    }
}
