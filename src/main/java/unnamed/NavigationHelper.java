package unnamed;

import android.app.Activity;

/** Applies the look of an activity's screen: its theme, set before the activity's views are made. */
public final class NavigationHelper {
    private final Activity activity;

    public NavigationHelper(Activity activity) {
        this.activity = activity;
    }

    public final void applyTheme(int themeRes) {
        activity.setTheme(themeRes);
    }
}
