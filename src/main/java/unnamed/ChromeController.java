package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;

/**
 * A screen's chrome, its action bar and the system bars, which a full-screen media view shows and
 * hides together on a tap.
 */
public final class ChromeController {
    private final Activity activity;

    public ChromeController(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @SuppressWarnings("deprecation")
    public void hide() {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
