package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;

/**
 * The action bar of a BaseHostActivity as its screens prepare it: the activity's own action bar
 * (none when the theme has none, then every call does nothing).
 */
public final class HostActionBar {
    private final Activity activity;

    public HostActionBar(Activity activity) {
        this.activity = activity;
    }

    private ActionBar bar() {
        return activity.getActionBar();
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(enabled);
        }
    }

    public void setDisplayShowCustomEnabled(boolean enabled) {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setDisplayShowCustomEnabled(enabled);
        }
    }

    /** The view shown in the bar's custom place; null takes it away. */
    public void setCustomView(View view) {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setCustomView(view);
        }
    }
}
