package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/** The action bar of a squares screen, as its ActionBarHost sets it up (none when the theme has no bar). */
public final class AppActionBar {
    private final Activity activity;

    public AppActionBar(Activity activity) {
        this.activity = activity;
    }

    private ActionBar bar() {
        return activity.getActionBar();
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        if (bar() != null) {
            bar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setTitleResource(int titleRes) {
        if (bar() != null) {
            bar().setTitle(titleRes);
        }
    }

    public void setShowHome(boolean show) {
        if (bar() != null) {
            bar().setDisplayShowHomeEnabled(show);
        }
    }

    public void setShowTitle(boolean show) {
        if (bar() != null) {
            bar().setDisplayShowTitleEnabled(show);
        }
    }
}
